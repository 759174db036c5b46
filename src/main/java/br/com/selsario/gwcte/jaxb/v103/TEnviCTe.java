/*
 * Wraps a batch of CT-e documents for sending as the enviCTe XML root: a versao attribute, an
 * idLote element, then one CTe element per list entry with no wrapping element around them.
 * validar passes the whole batch to ValidadorV103.
 */
package br.com.selsario.gwcte.jaxb.v103;

import br.com.selsario.gwcte.ValidadorV103;
import br.com.selsario.gwcte.Validavel;
import br.com.selsario.gwcte.exceptions.CampoObrigatorioException;
import br.com.selsario.gwcte.exceptions.NaoSuportadoException;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/** Lote de CT-e enviado à recepção (leiaute 1.03). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TEnviCTe", propOrder = {"idLote", "cTe"})
@XmlRootElement(name = "enviCTe")
public class TEnviCTe implements Validavel {

    @XmlAttribute(name = "versao")
    protected String versao;
    protected String idLote;
    @XmlElement(name = "CTe")
    protected List<TCTe> cTe;

    public String getVersao() {
        return versao;
    }

    public void setVersao(String value) {
        this.versao = value;
    }

    public String getIdLote() {
        return idLote;
    }

    public void setIdLote(String value) {
        this.idLote = value;
    }

    // Creates the list on the first call and returns the live list, since there is no setter;
    // callers add TCTe entries to the returned list, and an empty list produces no CTe elements.
    public List<TCTe> getCTe() {
        if (cTe == null) {
            cTe = new ArrayList<>();
        }
        return this.cTe;
    }

    @Override
    public void validar() throws CampoObrigatorioException, NaoSuportadoException {
        new ValidadorV103(this).validar();
    }
}

/*
 * JAXB binding for the enviCTe root element: a batch holding an idLote and any number of CTe
 * elements, plus a versao attribute. The CTe list has no setter, so callers fill the list returned
 * by getCTe(). validar() passes the whole batch to ValidadorV104 and turns its IOException into
 * NaoSuportadoException.
 */
package br.com.selsario.gwcte.jaxb.v104;

import br.com.selsario.gwcte.ValidadorV104;
import br.com.selsario.gwcte.Validavel;
import br.com.selsario.gwcte.exceptions.CampoObrigatorioException;
import br.com.selsario.gwcte.exceptions.NaoSuportadoException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/** Lote de CT-e 1.04; validar() roda o ValidadorV104. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TEnviCTe", propOrder = {"idLote", "cTe"})
@XmlRootElement(name = "enviCTe")
public class TEnviCTe implements Validavel {

    protected String idLote;
    // Each list entry is written as its own CTe element, in list order.
    @XmlElement(name = "CTe")
    protected List<TCTe> cTe;
    @XmlAttribute(name = "versao")
    protected String versao;

    public String getIdLote() {
        return idLote;
    }

    public void setIdLote(String value) {
        this.idLote = value;
    }

    // Creates the list on the first call and returns that same live list afterwards, so items
    // added through it are what gets marshalled; after this call the field is never null, and a
    // batch with no CTe gives an empty list.
    public List<TCTe> getCTe() {
        if (cTe == null) {
            cTe = new ArrayList<>();
        }
        return this.cTe;
    }

    public String getVersao() {
        return versao;
    }

    public void setVersao(String value) {
        this.versao = value;
    }

    @Override
    public void validar() throws CampoObrigatorioException, NaoSuportadoException {
        try {
            // A new validator wraps this batch on each call; an IOException loses its type and
            // keeps only its message inside NaoSuportadoException.
            new ValidadorV104(this).validar();
        } catch (IOException ex) {
            throw new NaoSuportadoException(ex.getMessage());
        }
    }
}

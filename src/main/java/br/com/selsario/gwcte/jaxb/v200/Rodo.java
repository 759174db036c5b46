/*
 * Maps the rodo element through JAXB field access: an RNTRC, a dPrev and a repeatable veic list.
 * Each veic entry describes one vehicle and may carry a prop block. Every value is kept as text
 * except the owner's UF, which is bound to TUf. Rodo is declared as a root element, so it can be
 * marshalled or unmarshalled on its own, for example from a DOM element held elsewhere. Unset
 * fields stay null, and a null field is left out of the output.
 */
package br.com.selsario.gwcte.jaxb.v200;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Rodo", propOrder = {
    "rntrc",
    "dPrev",
    "veic"
})
@XmlRootElement(name = "rodo")
public class Rodo {

    // @XmlElement renames the binding to <RNTRC>. The bare field name would bind <rntrc>, and an
    // <RNTRC> element in the input would leave this null.
    @XmlElement(name = "RNTRC")
    protected String rntrc;
    // There is no annotation, so the element name is the field name, dPrev. The value is kept
    // exactly as written, with no date parsing.
    protected String dPrev;
    // Repeated veic elements collect here in document order. The field stays null until getVeic or
    // unmarshalling fills it.
    protected List<Veic> veic;

    public String getRNTRC() {
        return rntrc;
    }

    public void setRNTRC(String value) {
        this.rntrc = value;
    }

    public String getDPrev() {
        return dPrev;
    }

    public void setDPrev(String value) {
        this.dPrev = value;
    }

    // The list is created lazily, so a vehicle can be added at once: getVeic().add(v) on a fresh
    // Rodo marshals one veic element, while an empty list marshals none.
    public List<Veic> getVeic() {
        if (veic == null) {
            veic = new ArrayList<>();
        }
        return this.veic;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Occ {

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class EmiOcc {
        }
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class ValePed {
    }

    // This type is one vehicle. Its children are written in the order RENAVAM, placa, capM3,
    // tpVeic, tpRod, tpCar, prop, regardless of which setters were called first.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "renavam",
        "placa",
        "capM3",
        "tpVeic",
        "tpRod",
        "tpCar",
        "prop"
    })
    public static class Veic {

        @XmlElement(name = "RENAVAM")
        protected String renavam;
        protected String placa;
        // capM3 is held as text, so a value such as "30" is neither converted to a number nor
        // range-checked here.
        protected String capM3;
        protected String tpVeic;
        protected String tpRod;
        protected String tpCar;
        // When this is null the prop element is omitted entirely.
        protected Prop prop;

        public String getRENAVAM() {
            return renavam;
        }

        public void setRENAVAM(String value) {
            this.renavam = value;
        }

        public String getPlaca() {
            return placa;
        }

        public void setPlaca(String value) {
            this.placa = value;
        }

        public String getCapM3() {
            return capM3;
        }

        public void setCapM3(String value) {
            this.capM3 = value;
        }

        public String getTpVeic() {
            return tpVeic;
        }

        public void setTpVeic(String value) {
            this.tpVeic = value;
        }

        public String getTpRod() {
            return tpRod;
        }

        public void setTpRod(String value) {
            this.tpRod = value;
        }

        public String getTpCar() {
            return tpCar;
        }

        public void setTpCar(String value) {
            this.tpCar = value;
        }

        public Prop getProp() {
            return prop;
        }

        public void setProp(Prop value) {
            this.prop = value;
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "cpf",
            "cnpj",
            "rntrc",
            "xNome",
            "ie",
            "uf"
        })
        public static class Prop {

            // CPF and CNPJ are separate fields and the binding does not make them exclusive.
            // Setting both marshals both, with CPF first as propOrder requires.
            @XmlElement(name = "CPF")
            protected String cpf;
            @XmlElement(name = "CNPJ")
            protected String cnpj;
            @XmlElement(name = "RNTRC")
            protected String rntrc;
            protected String xNome;
            @XmlElement(name = "IE")
            protected String ie;
            // This is the only value in Rodo bound to a type other than String. The UF text goes
            // through TUf rather than being stored raw.
            @XmlElement(name = "UF")
            protected TUf uf;

            public String getCPF() {
                return cpf;
            }

            public void setCPF(String value) {
                this.cpf = value;
            }

            public String getCNPJ() {
                return cnpj;
            }

            public void setCNPJ(String value) {
                this.cnpj = value;
            }

            public String getRNTRC() {
                return rntrc;
            }

            public void setRNTRC(String value) {
                this.rntrc = value;
            }

            public String getXNome() {
                return xNome;
            }

            public void setXNome(String value) {
                this.xNome = value;
            }

            public String getIE() {
                return ie;
            }

            public void setIE(String value) {
                this.ie = value;
            }

            public TUf getUF() {
                return uf;
            }

            public void setUF(TUf value) {
                this.uf = value;
            }
        }
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class LacRodo {
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Moto {
    }
}

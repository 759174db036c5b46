/*
 * Binds rodoOS as a three-level tree: RodoOS holds one Veic, Veic holds placa, RENAVAM and one
 * Prop, and Prop holds CPF, CNPJ, xNome, IE and UF. Each level is reached through a plain getter
 * that returns null when its element is absent, so readers must check veic and prop before
 * descending. Only UF is typed, as the TUf enum; everything else stays text.
 */
package br.com.selsario.gwcte.jaxb.v300;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/** Modal rodoviário do CT-e OS 3.00 (rodoOS): veículo único. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"veic"})
@XmlRootElement(name = "rodoOS")
public class RodoOS {

    protected Veic veic;

    public Veic getVeic() {
        return veic;
    }

    public void setVeic(Veic value) {
        this.veic = value;
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"placa", "renavam", "prop"})
    public static class Veic {

        protected String placa;
        // RENAVAM is the XML name; the field is the lower-case renavam.
        @XmlElement(name = "RENAVAM")
        protected String renavam;
        protected Prop prop;

        public String getPlaca() {
            return placa;
        }

        public void setPlaca(String value) {
            this.placa = value;
        }

        public String getRENAVAM() {
            return renavam;
        }

        public void setRENAVAM(String value) {
            this.renavam = value;
        }

        public Prop getProp() {
            return prop;
        }

        public void setProp(Prop value) {
            this.prop = value;
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"cpf", "cnpj", "xNome", "ie", "uf"})
        public static class Prop {

            // CPF precedes CNPJ in propOrder, and each is written only when non-null.
            @XmlElement(name = "CPF")
            protected String cpf;
            @XmlElement(name = "CNPJ")
            protected String cnpj;
            protected String xNome;
            @XmlElement(name = "IE")
            protected String ie;
            // UF unmarshals into TUf, so only the 28 exact TUf constant names map to a value, and
            // EX is among them.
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
}

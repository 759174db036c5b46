/*
 * Maps the rodo root element: three text children, then repeated occ, veic and moto elements, in
 * that propOrder. Each repeated element is held in a list with no wrapper element, so every list
 * entry becomes one sibling element, and all occ entries are written before any veic entry. The
 * lists have no setters; callers fill them through the lazily created list that each getter
 * returns. The nested classes Occ, Veic and Moto bind the entries, Occ and Veic hold further
 * blocks (EmiOcc, Prop), and state codes use TUf.
 */
package br.com.selsario.gwcte.jaxb.v104;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/** Informações do modal rodoviário. */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"rntrc", "dPrev", "lota", "occ", "veic", "moto"})
@XmlRootElement(name = "rodo")
public class Rodo {

    // Field rntrc is exposed as element RNTRC through the annotation; the getter name getRNTRC
    // plays no part because access is by field.
    @XmlElement(name = "RNTRC")
    protected String rntrc;
    // Kept as a String, so the dPrev text is neither parsed nor reformatted when it is read or
    // written.
    protected String dPrev;
    protected String lota;
    // Null until the first getOcc call or until unmarshalling meets an occ element; an empty list
    // and a null field both produce no occ output.
    protected List<Occ> occ;
    protected List<Veic> veic;
    protected List<Moto> moto;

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

    public String getLota() {
        return lota;
    }

    public void setLota(String value) {
        this.lota = value;
    }

    // Returns the live list, creating it on the first call, so adding to the result changes what
    // is marshalled; for example, getOcc().add(a) followed by add(b) yields two occ elements in
    // that order.
    public List<Occ> getOcc() {
        if (occ == null) {
            occ = new ArrayList<>();
        }
        return this.occ;
    }

    public List<Veic> getVeic() {
        if (veic == null) {
            veic = new ArrayList<>();
        }
        return this.veic;
    }

    public List<Moto> getMoto() {
        if (moto == null) {
            moto = new ArrayList<>();
        }
        return this.moto;
    }

    @XmlType(name = "")
    public static class LacRodo {
    }

    // Binds one moto entry: xNome, then CPF, with field cpf mapped to the upper-case element name.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"xNome", "cpf"})
    public static class Moto {

        protected String xNome;
        @XmlElement(name = "CPF")
        protected String cpf;

        public String getXNome() {
            return xNome;
        }

        public void setXNome(String value) {
            this.xNome = value;
        }

        public String getCPF() {
            return cpf;
        }

        public void setCPF(String value) {
            this.cpf = value;
        }
    }

    // Binds one occ entry; a null emiOcc leaves that element out, after nOcc and dEmi.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"nOcc", "dEmi", "emiOcc"})
    public static class Occ {

        protected String nOcc;
        protected String dEmi;
        protected EmiOcc emiOcc;

        public String getNOcc() {
            return nOcc;
        }

        public void setNOcc(String value) {
            this.nOcc = value;
        }

        public String getDEmi() {
            return dEmi;
        }

        public void setDEmi(String value) {
            this.dEmi = value;
        }

        public EmiOcc getEmiOcc() {
            return emiOcc;
        }

        public void setEmiOcc(EmiOcc value) {
            this.emiOcc = value;
        }

        // Binds the emiOcc block of an occ entry; its UF is typed TUf, so only the enum's
        // constants can be stored there, unlike the String fields beside it.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"cnpj", "ie", "uf", "fone"})
        public static class EmiOcc {

            @XmlElement(name = "CNPJ")
            protected String cnpj;
            @XmlElement(name = "IE")
            protected String ie;
            // Element UF maps to TUf constants by name through @XmlEnum; for example, the text SP
            // becomes TUf.SP.
            @XmlElement(name = "UF")
            protected TUf uf;
            protected String fone;

            public String getCNPJ() {
                return cnpj;
            }

            public void setCNPJ(String value) {
                this.cnpj = value;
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

            public String getFone() {
                return fone;
            }

            public void setFone(String value) {
                this.fone = value;
            }
        }
    }

    @XmlType(name = "")
    public static class ValePed {
    }

    // Binds one veic entry with eleven child elements in the listed order; tara, capKG and capM3
    // stay as String text, so no numeric check or rounding happens here.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"renavam", "placa", "tara", "capKG", "capM3", "tpProp", "tpVeic", "tpRod", "tpCar", "uf", "prop"})
    public static class Veic {

        // RENAVAM and UF are the only fields in this class whose element names differ from their
        // field names.
        @XmlElement(name = "RENAVAM")
        protected String renavam;
        protected String placa;
        protected String tara;
        protected String capKG;
        protected String capM3;
        protected String tpProp;
        protected String tpVeic;
        protected String tpRod;
        protected String tpCar;
        @XmlElement(name = "UF")
        protected TUf uf;
        // A null prop leaves the element out; when set, it is written last, after UF.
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

        public String getTara() {
            return tara;
        }

        public void setTara(String value) {
            this.tara = value;
        }

        public String getCapKG() {
            return capKG;
        }

        public void setCapKG(String value) {
            this.capKG = value;
        }

        public String getCapM3() {
            return capM3;
        }

        public void setCapM3(String value) {
            this.capM3 = value;
        }

        public String getTpProp() {
            return tpProp;
        }

        public void setTpProp(String value) {
            this.tpProp = value;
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

        public TUf getUF() {
            return uf;
        }

        public void setUF(TUf value) {
            this.uf = value;
        }

        public Prop getProp() {
            return prop;
        }

        public void setProp(Prop value) {
            this.prop = value;
        }

        // Binds the prop block of a vehicle: CPF, CNPJ, RNTRC, xNome, IE, UF and tpProp in that
        // order, with each null field omitted. CPF and CNPJ are separate fields, and each non-null
        // one is written.
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"cpf", "cnpj", "rntrc", "xNome", "ie", "uf", "tpProp"})
        public static class Prop {

            @XmlElement(name = "CPF")
            protected String cpf;
            @XmlElement(name = "CNPJ")
            protected String cnpj;
            @XmlElement(name = "RNTRC")
            protected String rntrc;
            protected String xNome;
            @XmlElement(name = "IE")
            protected String ie;
            @XmlElement(name = "UF")
            protected TUf uf;
            // This tpProp is a separate field from Veic.tpProp and is written inside prop, after
            // UF.
            protected String tpProp;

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

            public String getTpProp() {
                return tpProp;
            }

            public void setTpProp(String value) {
                this.tpProp = value;
            }
        }
    }
}

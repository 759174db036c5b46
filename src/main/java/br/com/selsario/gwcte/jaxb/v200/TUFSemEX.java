/*
 * Maps XML text to constants by exact, case-sensitive name through valueOf. So fromValue("sp") or
 * fromValue("EX") throws IllegalArgumentException, and a null argument throws
 * NullPointerException. value() returns the constant name unchanged.
 */
package br.com.selsario.gwcte.jaxb.v200;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/** UF codes without EX (issuer address). */
@XmlType(name = "TUF_sem_EX")
@XmlEnum
public enum TUFSemEX {

    AC,
    AL,
    AM,
    AP,
    BA,
    CE,
    DF,
    ES,
    GO,
    MA,
    MG,
    MS,
    MT,
    PA,
    PB,
    PE,
    PI,
    PR,
    RJ,
    RN,
    RO,
    RR,
    RS,
    SC,
    SE,
    SP,
    TO;

    public String value() {
        return name();
    }

    public static TUFSemEX fromValue(String v) {
        return valueOf(v);
    }
}

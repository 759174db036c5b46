/*
 * Stand-in for a library that no registry serves: the validators only declare a variable of this
 * type.
 */
package br.gov.sintegra.ie;

public class InscricaoEstadual {
}

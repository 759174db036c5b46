/*
 * Stand-in for the maker's eutil library (not in this repo, served by no registry): the error of a
 * missing certificate.
 */
package br.com.selsario.eutil;

public class ErroCertificadoNull extends Exception {
}

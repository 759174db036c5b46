/*
 * A single validation call that reports missing fields or an unsupported feature.
 */
package br.com.selsario.gwcte;

import br.com.selsario.gwcte.exceptions.CampoObrigatorioException;
import br.com.selsario.gwcte.exceptions.NaoSuportadoException;

public interface Validavel {
	
	public void validar() throws CampoObrigatorioException, NaoSuportadoException;
}

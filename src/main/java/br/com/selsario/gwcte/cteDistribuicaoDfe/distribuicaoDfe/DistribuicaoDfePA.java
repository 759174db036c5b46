package br.com.selsario.gwcte.cteDistribuicaoDfe.distribuicaoDfe;

import br.com.selsario.gwcte.cteDistribuicaoDfe.imp.DistribuicaoDfeSvAN;

/**
 * Responsável pela distribuição de DF-e em Pará
 *
 */
public class DistribuicaoDfePA extends DistribuicaoDfeSvAN {
}

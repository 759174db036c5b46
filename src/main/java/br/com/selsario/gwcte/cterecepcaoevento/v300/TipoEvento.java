/*
 * Maps each event kind to its numeric code and back again.
 */
package br.com.selsario.gwcte.cterecepcaoevento.v300;

/**
 * Tipos de evento de CTe e seus códigos.
 */
public enum TipoEvento
{
    CANCELAMENTO(110111),
    CONTINGENCIA(110113),
    MULTIMODAL(110160),
    CARTACORRECAO(110110);

    private int codigo;

    TipoEvento(int codigo)
    {
        this.codigo = codigo;
    }

    public int getCodigo()
    {
        return this.codigo;
    }

    /**
     * Overloads the generated valueOf(String) and scans values() in order; an unmatched code such
     * as 999999 returns null instead of throwing.
     */
    public static TipoEvento valueOf(int cod)
    {
        for (TipoEvento t : TipoEvento.values())
        {
            if (t.getCodigo() == cod)
            {
                return t;
            }
        }
        return null;
    }
}

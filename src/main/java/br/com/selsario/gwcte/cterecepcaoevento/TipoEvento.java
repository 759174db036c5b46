package br.com.selsario.gwcte.cterecepcaoevento;

/**
 * 
 * Classe que contém os diversos tipos de evento disponível para o CT-e 
 * 
 */
public enum TipoEvento {
    CANCELAMENTO(110111),                      
    CONTINGENCIA(110113),
    MULTIMODAL(110160),
    CARTACORRECAO(110110);

    private int codigo;
    
    TipoEvento(int codigo) {
        this.codigo = codigo;
    }

    public int getCodigo() {
        return codigo;
    }

    /**
     * Overloads Enum.valueOf(String) by numeric code; an unknown code such as 110112 returns null
     * instead of throwing.
     */
    public static TipoEvento valueOf(int cod) {

        for (TipoEvento t : TipoEvento.values()) {
            if (t.getCodigo() == cod) {
                return t;
            }
        }
        return null;
    }
}

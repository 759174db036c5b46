/*
 * Derives values from naming conventions: the state code comes from the last two letters of the
 * concrete class name, and the version comes from the package of the Envio object.
 */
package br.com.selsario.gwcte;

import nucleo.UF;

public abstract class Imp<Envio> {

    protected String getCUF() {
        String name = this.getClass().getName();
        // A subclass must end its class name with a state abbreviation, because a name ending in
        // SP looks up UF.valueOf("SP").
        String ufS = name.substring(name.length() - 2);
        UF uf = UF.valueOf(ufS);
        return uf.getcUF() + "";
    }
    
    protected String getVersao(Envio envio) {
        String packageName = envio.getClass().getPackage().getName();
        String packageS = packageName.substring(packageName.lastIndexOf(".v") + 2, packageName.lastIndexOf(".v") + 5);
        // The three digits after "v" give the version: v300 gives "3.00", v200_1 gives "2.00".
        String versao = packageS.charAt(0) + "." + packageS.substring(packageS.length() - 2);
        return versao;
    }
}

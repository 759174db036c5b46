/*
 * Writes a minimal XSD to a temporary file, with one root element holding a two-element sequence,
 * and checks that ListElements.listElements returns the names of all three declared elements in
 * document order.
 */
package br.com.selsario.gwcte.arquivos;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class ListElementsTest {

    @Test
    public void listaOsElementosDoSchema() throws Exception {
        File xsd = File.createTempFile("consStatServCte", ".xsd");
        Files.write(xsd.toPath(), ("<xs:schema xmlns:xs='http://www.w3.org/2001/XMLSchema'>"
                + "<xs:element name='consStatServCte'><xs:complexType><xs:sequence>"
                + "<xs:element name='tpAmb' type='xs:string'/><xs:element name='xServ' type='xs:string'/>"
                + "</xs:sequence></xs:complexType></xs:element></xs:schema>").getBytes());
        // Copying the result into an ArrayList lets the comparison with a List depend only on the
        // order in which the returned collection iterates.
        assertEquals(Arrays.asList("consStatServCte", "tpAmb", "xServ"), new ArrayList<>(ListElements.listElements(new File[] {xsd})));
    }
}

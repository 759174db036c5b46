/*
 * Parses each given XML Schema file and collects the value of every name attribute on its
 * xs:element tags, in document order. listElements stores one list per file in the static
 * mapElements, keyed by that list's first name. It also leaves the last file's list in the static
 * elements field and returns it. main passes in the files of one fixed folder and logs parser, SAX
 * and I/O failures. Because results live in static fields, successive calls share and overwrite
 * them.
 */
package br.com.selsario.gwcte.arquivos;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.xerces.dom.DeferredElementImpl;
import org.dom4j.dom.DOMDocumentFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class ListElements {

    private static final Logger LOG = LogManager.getLogger(ListElements.class);
    /**
     * Survives across calls; a file whose first name matches an existing key replaces that entry.
     */
    static HashMap<String, ArrayList<String>> mapElements = new HashMap<String, ArrayList<String>>();

    static String elementoKey;
    /**
     * Set to a fresh list for each file; after listElements finishes it holds the last file's
     * names.
     */
    static ArrayList<String> elements;

    /**
     * Only parser, SAX and I/O errors (a missing folder among them) are logged here; any other
     * exception leaves main.
     */
    public static void main(String[] args) throws Exception {

        File file = new File("/home/usuario/NetBeansProjects/webtrans/build/web/WEB-INF/jreport/PL_CTe_200");

        try {
            // listFiles returns null when the path is not a readable directory; throwing
            // FileNotFoundException sends that case to the IOException catch.
            if (file.listFiles() == null) {
                throw new FileNotFoundException(file.getPath());
            }
            listElements(file.listFiles());

        } catch (ParserConfigurationException e) {
            LOG.error(e, e);
        } catch (SAXException e) {
            LOG.error(e, e);
        } catch (IOException e) {
            LOG.error(e, e);
        }
    }

    public static Collection<String> listElements(File[] files) throws ParserConfigurationException, SAXException, IOException {

        NodeList nodeList = null;
        NodeList list = null;
        Document doc = null;
        DeferredElementImpl deferredElementImpl = null;
        Element el = null;
        Node node = null;

        DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
        // Não resolve entidades externas dos arquivos lidos
        docBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        docBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        DOMDocumentFactory documentFactory = (DOMDocumentFactory) DOMDocumentFactory.getInstance();

        for (File file : files) {

            elements = new ArrayList<String>();
            DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
            doc = docBuilder.parse(file);

            // Without namespace awareness the tag is matched by its literal qualified name, so
            // elements under any other prefix are not found.
            list = doc.getElementsByTagName("xs:element");
            for (int i = 0; i < list.getLength(); i++) {
                el = (Element) list.item(i);
                Node n = list.item(i);
                for (int t = 0; t < n.getAttributes().getLength(); t++) {

                    Node atributo = n.getAttributes().item(t);

                    // Tests whether the attribute's string form starts with name=; for name="foo"
                    // the next lines remove every name= and every double quote, leaving foo.
                    if (atributo.toString().substring(0, 5).equals("name=")) {

                        String elemento = atributo.toString().replaceAll("name=", "");
                        elemento = elemento.replaceAll("\"", "");
                        elements.add(elemento);
                    }
                }
            }
            // A file with no names gets no map entry.
            if (!elements.isEmpty()) {
                mapElements.put(elements.get(0), elements);
            }
        }
        // With an empty array the loop never runs, so this returns the list from an earlier call,
        // or null on the first call.
        return elements;
    }
    
    public static void listElements2(File[] files) throws Exception {
    }
}

package cup.util;

import cup.Cup;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import tallavo.klpdatapackage.KilpailunTallennus;

import org.apache.log4j.Logger;

/**
 * Saves and opens cup files and reads saved competitions (.klp), all as JAXB XML.
 */
public class CupFileManager {

    private static Logger logger = Logger.getLogger(CupFileManager.class);

    /**
     * Always writes UTF-8, unlike .klp files, which readKlp reads in the platform charset.
     */
    public static void save(Cup cup, File file) throws JAXBException {
        Marshaller m = JAXBContext.newInstance(Cup.class).createMarshaller();
        m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
        m.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
        m.marshal(cup, file);
        logger.debug("Cup saved: " + file);
    }

    /**
     * Opens a cup file, links the competitors of its competitions to the cup competitors and
     * recalculates the standings.
     */
    public static Cup open(File file) throws JAXBException, XMLStreamException, IOException {
        Cup cup;
        try (InputStream in = new FileInputStream(file)) {
            // Reading bytes rather than characters lets the parser take the encoding from the XML
            // declaration, matching what save writes.
            cup = (Cup) unmarshal(Cup.class, xmlInputFactory().createXMLStreamReader(in));
        }
        // Linking runs before the standings are recalculated, so recalculation sees the linked
        // competitors.
        cup.linkCompetitors();
        cup.recalculateCupResults();
        return cup;
    }

    /**
     * Reads a saved competition the way the results program opens it: the file is read in the
     * platform charset that KlpSaver writes it in.
     */
    public static KilpailunTallennus readKlp(File file) throws JAXBException, XMLStreamException, IOException {
        try (Reader in = new FileReader(file)) {
            return (KilpailunTallennus) unmarshal(KilpailunTallennus.class, xmlInputFactory().createXMLStreamReader(in));
        }
    }

    private static Object unmarshal(Class<?> type, XMLStreamReader reader) throws JAXBException {
        // A new JAXBContext is built on every call, for the one class being read.
        return JAXBContext.newInstance(type).createUnmarshaller().unmarshal(reader);
    }

    /**
     * DTDs and external entities are not allowed in the read XML.
     */
    private static XMLInputFactory xmlInputFactory() {
        XMLInputFactory xif = XMLInputFactory.newFactory();
        xif.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
        xif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
        return xif;
    }
}

/*
 * Builds the client request for the interface description of a url and turns the server's reply
 * into an interface object. writeXml emits one element holding the url attribute, and the writer's
 * indentSize and typeCode choose the element's name. parseResponse may first take a compacted
 * description text. It then branches on an <Object>, <Function> or <Type> start tag, checks that
 * element's attributes and collects its member types through DravozoElementFactory. The resulting
 * ObjectInterface, TypeInterface or FunctionInterface is stored in parsedInterface, which callers
 * read once parseResponse returns.
 */
package de.dravozo.command;

import de.dravozo.AbstractInterface;
import de.dravozo.AsyncCallback;
import de.dravozo.FunctionInterface;
import de.dravozo.ObjectInterface;
import de.dravozo.TypeInterface;
import de.dravozo.markup.DravozoElementFactory;
import de.dravozo.markup.InterfaceDescriptionFactory;
import de.dravozo.markup.InterfaceFactory;
import de.dravozo.markup.ObjectInterfaceFactory;
import de.dravozo.types.DravozoType;
import de.dravozo.xml.XMLParser;
import de.dravozo.xml.XMLParserException;
import de.dravozo.xml.XMLWriter;

import java.io.IOException;
import java.util.Vector;

/**
 * Requests an DravozoInterface from a server.
 */
public final class InterfaceCommand extends ClientCommand {
  /**
   * The url of the requested interface.
   */
  public String url;

  /**
   * The DravozoInterface as described by the server.
   */
  public AbstractInterface parsedInterface;

  /**
   * Write elements into the operation connection for the Interface
   *
   * @param writer XMLWriter to write
   *
   * @throws IOException
   */
  @Override
  public void writeXml(XMLWriter writer) throws IOException {
    if (writer == null) {
      throw new IllegalArgumentException("The parameter writer must not be null!");
    }

    /* protocol version 1.0 names the request ObjectInfo */
    String tag = ((writer.indentSize == 1) && (writer.typeCode == 0)) ? "ObjectInfo" : "Interface";

    writer.startElement(tag);
    {
      // The url field is written exactly as assigned, so callers must set it before writeXml; no
      // method here fills it in.
      writer.writeRawAttribute("url", url);
    }
    writer.endElement();
  }

  /**
   * parse <Interface> element in operation result.
   *
   * @param xmlp XMLParser to parse input
   *
   * @throws IllegalArgumentException
   * @throws IOException
   * @throws XMLParserException
   */
  @Override
  public void parseResponse(XMLParser xmlp) throws IllegalArgumentException, XMLParserException, IOException {
    if (xmlp == null) {
      throw new IllegalArgumentException("The parameter xmlp must not be null!");
    }

    Vector<DravozoType> types;
    Vector<DravozoType> inElem;
    Vector<DravozoType> outElem;

    // desc stays null unless the compacted prefix or a <Description> element supplies it;
    // whichever sets it first wins, and later descriptions are ignored.
    String desc = null;

    // a compacted interface may start with a description text prefixed by its url
    boolean compacted = (!xmlp.isStartElementNamed("Object")) && (!xmlp.isStartElementNamed("Function"))
                        && (!xmlp.isStartElementNamed("Type"));

    AbstractInterface ai;
    // Compacted form is assumed whenever the parser is not on an Object, Function or Type start
    // tag.
    if (compacted) {
      String extendedDesc = InterfaceFactory.readText(xmlp, "@description");

      if (xmlp.isStartElement()) {
        // This is the url of the element that follows the text, and it is compared with the prefix
        // of the text.
        String url = xmlp.parser.getAttributeValue(null, "url");

        if (extendedDesc != null) {
          // Example: text "a/b  Pump state" with url "a/b" gives index 3 and prefix "a/b", so desc
          // becomes "Pump state" after trim.
          int index = extendedDesc.indexOf(" ");

          if (index > 0) {
            // unpack compacted description
            String descUrl = extendedDesc.substring(0, index);

            // The prefix must equal the url exactly; on a mismatch, a missing space, or a space at
            // index 0, the text is discarded and desc stays null.
            if (descUrl.equals(url)) {
              desc = extendedDesc.substring(index).trim();
            }
          }
        }
      }
    }

    if (xmlp.isStartElementNamed("Object")) {
      if (!xmlp.isStartElementNamed("Object")) {
        throw new IllegalArgumentException("Opening tag for <Object> expected!");
      }

      types = new Vector<DravozoType>();

      // Attributes are scanned by index and unknown names are skipped; if a name repeats, its last
      // value is kept.
      int count = xmlp.getAttributeCount();

      String required = null;
      String characteristic = null;
      String interval = null;
      String access = null;
      String url = null;
      String context = null;

      for (int i = 0; i < count; i++) {
        String name = xmlp.getAttributeName(i);

        if (name.equals("required")) {
          required = xmlp.getAttributeValue(i);
        } else if (name.equals("url")) {
          url = xmlp.getAttributeValue(i);
        } else if (name.equals("access")) {
          access = xmlp.getAttributeValue(i);
        } else if (name.equals("characteristic")) {
          characteristic = xmlp.getAttributeValue(i);
        } else if (name.equals("interval")) {
          interval = xmlp.getAttributeValue(i);
        } else if (name.equals("context")) {
          context = xmlp.getAttributeValue(i);
        }
      }

      // For <Object>, an empty url is rejected as well as a missing one; the Function and Type
      // branches check only for null.
      if ((url == null) || (url.length() == 0)) {
        throw new IllegalArgumentException("Attribute \"url\" for <Object> expected");
      }

      boolean isRequired;
      if (required != null) {
        // Matching is case-sensitive, so "True" is rejected.
        if (required.equals("true")) {
          isRequired = true;
        } else if (required.equals("false")) {
          isRequired = false;
        } else {
          throw new IllegalArgumentException("Illegal value \"" + required
                     + "\" for attribute \"" + "required" + "\" in <" + "Object" + ">!");
        }
      } else {
        // attribute is optional, default value is false
        isRequired = false;
      }

      int contextscope;
      if (context != null) {
        // The index of the matching scopes entry becomes contextscope, so scopes[1] gives 1 and
        // scopes[0] gives 0.
        if (context.equals(ObjectInterfaceFactory.scopes[1])) {
          contextscope = 1;
        } else if (context.equals(ObjectInterfaceFactory.scopes[0])) {
          contextscope = 0;
        } else {
          throw new IllegalArgumentException("Illegal value \"" + context
                     + "\" for attribute \"" + "context" + "\" in <" + "Object" + ">!");
        }
      } else {
        // attribute is optional, default value is global
        contextscope = 0;
      }

      boolean isObject = true; // set default to read!!!

      // A missing access, "read" or "readwrite" keeps an ObjectInterface. "write" or "none"
      // switches to a TypeInterface, and any other value throws.
      if ((access != null)
              && ((!access.equals("read")) && (!access.equals("readwrite")))) {
        if (!access.equals("write") && (!access.equals("none")))
          throw new IllegalArgumentException("Illegal value \"" + access
                     + "\" for attribute \"" + "access" + "\" in <" + "Object" + ">!");
        isObject = false;
      }

      int ival;
      try {
        // A missing interval counts as 0; "250" gives 250; "abc" throws.
        ival = (interval != null) ? Integer.parseInt(interval) : 0;
      } catch (NumberFormatException nfe) {
        throw new IllegalArgumentException("Attribute \"interval\" contains invalid content \""
                                           + interval + "\"!");
      }

      int ch;
      // characteristic is checked only for readable objects; the index of the matching modes entry
      // is used, and 1 applies when the attribute is absent.
      if (isObject) {
        if (characteristic != null) {
          if (characteristic.equals(ObjectInterfaceFactory.modes[0])) {
            ch = 0;
          } else if (characteristic.equals(ObjectInterfaceFactory.modes[1])) {
            ch = 1;
          } else if (characteristic.equals(ObjectInterfaceFactory.modes[2])) {
            ch = 2;
          } else {
            throw new IllegalArgumentException("Illegal value \"" + characteristic
                       + "\" for attribute \"" + "characteristic" + "\" in <" + "Object" + ">!");
          }
        } else {
          ch = 1;     // default value
        }
      } else {
        // For write or none access, characteristic is ignored even if present, including illegal
        // values.
        ch = 0;
      }

      // The "@param" text before each member is read first and handed to parseType with that
      // member, then read again for the next member.
      String param = InterfaceFactory.readText(xmlp, "@param");

      // The loop moves forward only through parseDescription, parseType and readText.
      while (!xmlp.isEndElementNamed("Object")) {
        if (xmlp.isStartElementNamed("Description")) {
          String s = InterfaceDescriptionFactory.parseDescription(xmlp);

          if (desc == null) {
            desc = s;
          }
        } else if (xmlp.isStartElement()) {
          // Any start element other than Description is parsed as a member type.
          types.addElement(DravozoElementFactory.parseType(xmlp, param));
        } else {
          throw new IllegalArgumentException("Member type or Description start tag in <Object> expected!");
        }

        param = InterfaceFactory.readText(xmlp, "@param");
      }

      // A TypeInterface built here receives only url, desc and types; the required,
      // characteristic, context and interval values are dropped.
      if (isObject) {
        ai = new ObjectInterface(url, isRequired, ch, contextscope, ival,
                                 desc, types);
      } else {
        ai = new TypeInterface(url, desc, types);
      }
    } else if (xmlp.isStartElementNamed("Function")) {
      inElem = new Vector<DravozoType>();
      outElem = new Vector<DravozoType>();

      if (!xmlp.isStartElementNamed("Function")) {
        throw new IllegalArgumentException("Opening tag for <Function> expected.");
      }

      // Only url and required are read for <Function>; any other attribute is ignored.
      String url = xmlp.parser.getAttributeValue(null, "url");
      String required = xmlp.parser.getAttributeValue(null, "required");
      boolean isRequired = false;

      if (url == null) {
        throw new IllegalArgumentException("Attribute \"url\" for <Function> expected");
      }

      String param = null;

      if (required != null) {
        if (required.equals("true")) {
          isRequired = true;
        } else if (required.equals("false")) {
          isRequired = false;
        } else {
          throw new IllegalArgumentException("Illegal value \"" + required
                 + "\" for attribute \"" + "required" + "\" in <" + "Function" + ">!");
        }
      }

      // Unlike the Object and Type branches, this branch itself moves past the <Function> start
      // tag and then past each child's end tag.
      xmlp.nextTag();

      while (!xmlp.isEndElementNamed("Function")) {
        if (xmlp.isStartElementNamed("Description")) {
          String s = InterfaceDescriptionFactory.parseDescription(xmlp);

          if (desc == null) {
            desc = s;
          }
        } else if (xmlp.isStartElementNamed("In")) {
          param = InterfaceFactory.readText(xmlp, "@param");

          // Inside <In> and <Out>, events that are not start elements are skipped rather than
          // rejected.
          while (!xmlp.isEndElementNamed("In")) {
            if (xmlp.isStartElement()) {
              inElem.addElement(DravozoElementFactory.parseType(xmlp, param));
            }

            param = InterfaceFactory.readText(xmlp, "@param");
          }
        } else if (xmlp.isStartElementNamed("Out")) {
          param = InterfaceFactory.readText(xmlp, "@param");

          while (!xmlp.isEndElementNamed("Out")) {
            if (xmlp.isStartElement()) {
              outElem.addElement(DravozoElementFactory.parseType(xmlp, param));
            }

            param = InterfaceFactory.readText(xmlp, "@param");
          }
        } else {
          throw new IllegalArgumentException("Member type or description in <Function> element for function with url='"
                                             + url + "' expected.");
        }

        xmlp.nextTag();
      }

      // Input and output members stay in separate lists, in document order.
      ai = new FunctionInterface(url, isRequired, desc, inElem, outElem);
    } else if (xmlp.isStartElementNamed("Type")) {
      if (!xmlp.isStartElementNamed("Type")) {
        throw new IllegalArgumentException("Opening tag for <Type> expected!");
      }

      String url = xmlp.parser.getAttributeValue(null, "url");
      String param;
      types = new Vector<DravozoType>();

      if (url == null) {
        throw new IllegalArgumentException("Attribute \"url\" for <Type> expected");
      }

      param = InterfaceFactory.readText(xmlp, "@param");

      while (!xmlp.isEndElementNamed("Type")) {
        if (xmlp.isStartElementNamed("Description")) {
          String s = InterfaceDescriptionFactory.parseDescription(xmlp);

          if (desc == null) {
            desc = s;
          }
        } else if (xmlp.isStartElement()) {
          types.addElement(DravozoElementFactory.parseType(xmlp, param));
        } else {
          throw new IllegalArgumentException("Member type or Description start tag for <Type> expected!");
        }

        param = InterfaceFactory.readText(xmlp, "@param");
      }

      ai = new TypeInterface(url, desc, types);
    } else {
      throw new IllegalArgumentException("Opening tag  <Object>, <Type> or <Function> expected!");
    }

    // parsedInterface changes only when parsing succeeds; if an exception is thrown, it keeps its
    // earlier value.
    parsedInterface = ai;
  }

  /**
   * Returns the command name.
   *
   * @return String Command name as known in protocol
   */
  @Override
  public String getName() {
    return "Interface";
  }

  /**
   * Return Callback Object.
   *
   * @return AsyncCallback
   */
  @Override
  public AsyncCallback getCallback() {
    // The result is read from parsedInterface rather than delivered through a callback.
    return null;
  }  // for synchron command
}

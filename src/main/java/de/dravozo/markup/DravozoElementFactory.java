/*
 * Builds type definitions from XML. parseType reads the type element at the parser's current start
 * tag, which must be one of the names in typeNames, and returns the matching AbstractType
 * subclass. That object carries the name, the description, the required flag and type-specific
 * attributes such as unit, range, regular expression, content type or type reference. Enumeration
 * and Alternative also collect Member or Choice children, pairing each with annotation text from
 * InterfaceFactory.readText. Every branch ends by calling expectClosingTag, which checks the
 * closing tag of the type whose typeNames index it is given.
 */
package de.dravozo.markup;

import de.dravozo.types.Absolute;
import de.dravozo.types.Activity;
import de.dravozo.types.Alternative;
import de.dravozo.types.Binary;
import de.dravozo.types.Enumeration;
import de.dravozo.types.ListEntity;
import de.dravozo.types.ObjectEntity;
import de.dravozo.types.Relative;
import de.dravozo.types.Text;
import de.dravozo.types.Time;
import de.dravozo.types.impl.AbstractType;
import de.dravozo.xml.XMLParser;
import de.dravozo.xml.XMLParserException;

import java.io.IOException;
import java.util.Vector;

/**
 * Parses DRAVOZO type elements from their XML representation.
 */
public class DravozoElementFactory {

	/**
	 * Each branch reads its attributes, advances one tag and requires the matching closing tag, so
	 * the simpler types cannot have child elements; the parser is left on that closing tag.
	 */
	public static final AbstractType parseType(final XMLParser xmlp, String namedDescription)
			throws IllegalArgumentException, XMLParserException, IOException {
		final String elementName = xmlp.getName();

		String name;
		boolean required;
		String typeName;

		// Every type needs a name attribute.
		name = xmlp.parser.getAttributeValue(null, "name");
		if (name == null)
			throw new IllegalArgumentException("Attribute \"" + "name" + "\" for <" + elementName + "> expected. Position: " + xmlp.getPositionDescription());

		// interface shall be required default
		String attributeRequiredAsString = xmlp.parser.getAttributeValue(null,"required");

		// required defaults to true when absent; only the exact values true and false are
		// accepted.
		if (attributeRequiredAsString!=null) {

			if (attributeRequiredAsString.equals("false"))
				required = false;
			else if (attributeRequiredAsString.equals("true"))
				required = true;
			else
				throw new IllegalArgumentException("Illegal value \"" + attributeRequiredAsString + "\" in \"" + "name" + "\" detected. Position: " + xmlp.getPositionDescription());
		} else {
			required = true;
		}

		String description = null;

		// namedDescription supplies the description only when its first word equals the name: with
		// name speed, "speed Current speed" gives "Current speed". A different first word, no
		// space at all or a leading space leaves the description null.
		int indexOfFirstSpace = -1;
		String nameFromDescription = null;
		if (namedDescription != null && ((indexOfFirstSpace = namedDescription.indexOf(" ")) > 0)) {
			nameFromDescription = namedDescription.substring(0, indexOfFirstSpace);

			if (nameFromDescription.equals(name)) {
				description = namedDescription.substring(indexOfFirstSpace)
						.trim();
			}
		}


		if (elementName.equals(typeNames[0])) {

			// Absolute requires unit; min, max and resolution are optional and stay null when
			// absent.
			typeName = xmlp.parser.getAttributeValue(null,"unit");

			if (typeName == null) {
				throw new IllegalArgumentException("Attribute \"" + "unit" + "\" for <"
						+ typeNames[0] + "> expected. Position: "
						+ xmlp.getPositionDescription());
			}

			Double rangeStart = null;

			if (xmlp.hasAttribute("min")) {
				rangeStart = xmlp.getDoubleAttribute("min");
			}

			Double rangeEnd = null;
			if (xmlp.hasAttribute("max")) {
				rangeEnd = xmlp.getDoubleAttribute("max");
			}

			
			Double resolution = null;
			if (xmlp.hasAttribute("resolution"))
				 resolution = xmlp.getDoubleAttribute("resolution");
			
			xmlp.nextTag();

			expectClosingTag(xmlp, 0);

			return new Absolute(name, description, required, typeName, rangeStart, rangeEnd, resolution);

		} else if (elementName.equals(typeNames[7])) {

			Double rangeStart = null;

			if (xmlp.hasAttribute("min")) {
				rangeStart = xmlp.getDoubleAttribute("min");
			}

			Double rangeEnd = null;
			if (xmlp.hasAttribute("max")) {
				rangeEnd = xmlp.getDoubleAttribute("max");
			}

			// Relative has no unit but has optional labels for both ends of its range; missing
			// labels stay null.
			String rangeStartLabel = xmlp.parser.getAttributeValue(null,"minLabel");
			String rangeEndLabel = xmlp.parser.getAttributeValue(null,"maxLabel");

			Double resolution = null;
			if (xmlp.hasAttribute("resolution"))
				 resolution = xmlp.getDoubleAttribute("resolution");
			
			xmlp.nextTag();
			expectClosingTag(xmlp, 7);

			return new Relative(name, description, required, rangeStart, rangeEnd, rangeStartLabel, rangeEndLabel, resolution);

		} else if (elementName.equals(typeNames[1])) {

			xmlp.nextTag();
			expectClosingTag(xmlp, 1);

			return new Activity(name, description, required);

		} else if (elementName.equals(typeNames[4])) {

			final Enumeration dataType = new Enumeration(name, description,
					required);
			
			String annotation;
			// Members and labels are added to the Enumeration's own vectors, one label per member,
			// with an empty string when no annotation exists.
			Vector<String> members = dataType.members;
			Vector<String> membersText = dataType.labels;
			while (true) {
				// The annotation is read before each tag, and the loop ends at the first tag that
				// is not a Member start tag.
				annotation = InterfaceFactory.readText (xmlp, "@enum");


        		if (xmlp.isStartElementNamed("Member")) {

        			String memberName = xmlp.parser.getAttributeValue(null,"id");
        			if (memberName == null)
        				throw new IllegalArgumentException("A Member element must have a 'id' attribute. Position: " + xmlp.getPositionDescription());

        			if (annotation != null) {

        				try {

        					// Strips as many leading characters as the id has, so "red Bright red"
        					// with id red gives "Bright red"; an annotation shorter than the id
        					// throws.
        					annotation = annotation.substring(memberName.length ()).trim();
        				}
        				catch (Exception e) {
        					throw new IllegalArgumentException("Illegal @enum description format. The format: '@enum <enum-name> <description>' is expected. Position: " + xmlp.getPositionDescription());
        				}
        			}

        			members.addElement(memberName);
        			membersText.addElement(annotation == null ? "" : annotation);

        			xmlp.nextTag();
        			if (!xmlp.isEndElementNamed("Member")) {
        				throw new IllegalArgumentException("Closing tag for <Member> expected. Position: " + xmlp.getPositionDescription());
        			}



        			} else
        				break;
 		}

      // An Enumeration needs at least one Member, and the tag that ended the loop must be
      // </Enumeration>.
      if (members.size() < 1) {
     		throw new IllegalArgumentException("An <Enumeration> must have at least one <Member> elements. Position: " + xmlp.getPositionDescription());
     	}

      expectClosingTag(xmlp, 4);


		return dataType;

		} else if (elementName.equals(typeNames[9])) {

			// isLocalTime defaults to false; any value other than true or false throws
			// XMLParserException.
			boolean isLocalTime = false;

			if (xmlp.hasAttribute("isLocalTime")) {

				String isLocalTimeString = xmlp.parser.getAttributeValue(null,"isLocalTime");

				if (isLocalTimeString.equals("true"))
					isLocalTime = true;
				else if (isLocalTimeString.equals("false"))
					isLocalTime = false;
				else
					throw new XMLParserException("Content is not of type xs:boolean");

			}

			xmlp.nextTag();

			expectClosingTag(xmlp, 9);

			return new Time(name, description, required, isLocalTime);

		} else if (elementName.equals(typeNames[8])) {

			// regExp is optional and is passed on as null when missing.
			String regularExpression = xmlp.parser.getAttributeValue(null,"regExp");

			xmlp.nextTag();
			expectClosingTag(xmlp, 8);

			return new Text(name, description, required, regularExpression);

		} else if (elementName.equals(typeNames[3])) {

			// Binary requires a non-empty contentType.
			String mimeType = xmlp.parser.getAttributeValue(null,"contentType");

			if (mimeType == null || mimeType.length()==0)
				throw new IllegalArgumentException("'" + "contentType" +"' attribute is missing for <" + typeNames[3] + ">. Position: "
						+ xmlp.getPositionDescription());


			xmlp.nextTag();

			expectClosingTag(xmlp, 3);

			return new Binary(name, description, required, mimeType);

		} else if (elementName.equals(typeNames[6])) {

			// ObjectEntity, like ListEntity below, requires a non-empty typeRef.
			String uri = xmlp.parser.getAttributeValue(null,"typeRef");
			if (uri == null || uri.length()==0) {
				throw new IllegalArgumentException("'" + "typeRef" + "' attribute is missing for <" + typeNames[6] + ">. Position: "
						+ xmlp.getPositionDescription());
			}

			xmlp.nextTag();

			expectClosingTag(xmlp, 6);

			return new ObjectEntity(name, description, required, uri);

		} else if (elementName.equals(typeNames[5])) {

			String uri = xmlp.parser.getAttributeValue(null,"typeRef");

		  if (uri == null || uri.length ()==0) {
	        throw new IllegalArgumentException ("'" + "typeRef" + "' attribute is missing for <" + typeNames[5] + ">. Position: "
	            + xmlp.getPositionDescription ());
          }

			xmlp.nextTag();

			expectClosingTag(xmlp, 5);

			return new ListEntity(name, description, required, uri);
		} else if (elementName.equals(typeNames[2])) {

		    Alternative dataType = new Alternative(name, description, required);
		    
		    String annotation;
		      while (true) {
		          // Choices are read like Enumeration members, with the @choice annotation and
		          // each Choice's typeRef as the prefix stripped from it.
		          annotation = InterfaceFactory.readText (xmlp, "@choice");

	              if (xmlp.isStartElementNamed ("Choice")) {

	        	     String choiceName = xmlp.parser.getAttributeValue(null,"typeRef");


	        	     if (choiceName == null || choiceName.length()==0) {
	        	        throw new IllegalArgumentException ("A <Choice> element must have a 'typeRef' attribute. Position: " + xmlp.getPositionDescription ());
	        	     }

	        	     if (annotation != null) {

	        	        try {

	        		        annotation = annotation.substring(choiceName.length ()).trim();
	        	        }
	        	        catch (Exception e) {
	        		       throw new IllegalArgumentException("Illegal @enum description format. The format: '@choice <choice-name> <description>' is expected. Position: " + xmlp.getPositionDescription());
	        	        }

	        	      }


	             dataType.choices.addElement (choiceName);
	             dataType.labels.addElement (annotation == null ? "" : annotation);
	
	             xmlp.nextTag();
	             if (!xmlp.isEndElementNamed("Choice")) {
	        		   throw new IllegalArgumentException("Closing tag for <Choice> expected. Position: " + xmlp.getPositionDescription());
	             } 
	             
	          } else
	        	  break;
	          } // while
	       


              // An Alternative needs at least two Choice elements, so a single Choice throws here.
              if (dataType.choices.size() < 2) {

	           	   throw new IllegalArgumentException("An <Alternative> must have at least two <Choice> elements. Position: " + xmlp.getPositionDescription());
	            }



		    expectClosingTag(xmlp, 2);

			return dataType;

		} else {
			throw new IllegalArgumentException(
					"Illegal DRAVOZO type element <"
							+ elementName + "> expected. Position: " + xmlp.getPositionDescription());
		}
	}

	/**
	 * elementType is an index into typeNames, so 4 expects </Enumeration>; the parser is not
	 * moved.
	 */
	public static void expectClosingTag(final XMLParser xmlp,
			final int elementType) throws XMLParserException,
			IllegalArgumentException, IOException {

		String dravozoType = typeNames[elementType];
		if (!xmlp.isEndElementNamed(dravozoType)) {
			throw new IllegalArgumentException("Closing tag for <" + dravozoType
					+ "> expected. Position: " + xmlp.getPositionDescription());
		}
	}

	// ****************************************************************************

	// the index of a type name is the type code passed to expectClosingTag
	public static final String[] typeNames = { "Absolute", "Activity",
											"Alternative", "Binary", "Enumeration",
											"ListEntity", "ObjectEntity", "Relative",
											"Text", "Time"};

}

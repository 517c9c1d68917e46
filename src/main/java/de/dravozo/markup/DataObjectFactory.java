/*
 * Converts data objects between their XML form and DataObject instances. parseDataObject starts at
 * one of the data-object tags in elementTagNames and reads its url or type and timeStamp
 * attributes. It then walks the child tags, turning each Abs, Rel, Txt or other element into a
 * DataElement, and recurses for List items, Obj and Alt. writeDataObject does the reverse: it
 * writes an optional wrapping tag, then one tag per element, and recurses for nested objects.
 * parseTagType maps a tag name to its index in elementTagNames, the tag type that both directions
 * rely on.
 */
package de.dravozo.markup;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.DataObjectList;
import de.dravozo.util.DateTZ;
import de.dravozo.xml.Base64;
import de.dravozo.xml.XMLParser;
import de.dravozo.xml.XMLParserException;
import de.dravozo.xml.XMLWriter;
import de.dravozo.xml.XSDate;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * Creates data object from of its XML representation.
 * 
 */
public class DataObjectFactory {
	/**
	 * Parses a data object from its XML representation.
	 * @param xmlp the parser to be read from. The parser must be positioned at
	 * the start tag of a data object.
	 * @return the data object parsed from the XML parser.
	 * @throws IllegalArgumentException when the XML representation is illegal.
	 * @throws XMLParserException when a parsing error occurs.
	 * @throws IOException when an I/O error occurs reading the input stream.
	 * @see #writeDataObject
	 */
	public static final DataObject parseDataObject(final XMLParser xmlp)
		throws IllegalArgumentException, XMLParserException, IOException {
		if(xmlp==null)
			throw new IllegalArgumentException
				("The parameter xmlp must not be null!");
		String    url=null;
		DateTZ timeStamp=null;
		// Stays -1 when the parser is not on a start tag; the object is then built without a url,
		// and parsing continues from the next tag.
		int tagType=-1;
		if(xmlp.isStartElement())
			tagType=parseTagType(xmlp);
		DataObject displayDef;
		// <Dat>, <ObjectData>, <Result>, <Call> and <Alt> carry a url (or type) attribute
		if((tagType==0)||(tagType==1)||(tagType==4)
			||(tagType==5)||(tagType==6)) {
			for(int i=0;i<xmlp.getAttributeCount();i++) {
				String attrName=xmlp.getAttributeName(i);
				// For an Alt wrapper the identifier comes from its type attribute, and any url
				// attribute is ignored there.
				if(tagType==6) {
					if(attrName.equals("type"))
						url=xmlp.getAttributeValue(i);
				} else {
					if(attrName.equals("url"))
						url=xmlp.getAttributeValue(i);
					else if (tagType==0 && attrName.equals("timeStamp")) {
							// Only a Dat tag takes a timeStamp; the attribute is ignored on the
							// other tags.
							String tsString=xmlp.getAttributeValue(i);
							timeStamp=XSDate.parse(tsString,3);
					}
				}
			}
			// A missing or empty identifier is rejected, and the message names the attribute that
			// this tag type uses: type for Alt, url otherwise.
			if((url==null)||(url.length()==0)) {
				String attrName;
				if(tagType==6) attrName="type";
				else attrName="url";
				throw new IllegalArgumentException
					("Data object parsing error: "
						+"'"
						+attrName
						+"' attribute required, but not present!");
			}
			displayDef=new DataObject(url);
			// A newly built object that reports itself locked is rejected before its timeStamp
			// field is written.
			if(displayDef.locked)
				throw new IllegalArgumentException
					("The data object is locked (immutable).");
			displayDef.timeStamp=timeStamp;
		} else {
			// Elem and Obj tags, and a parser that is not on a start tag, give an object with no
			// url, so their url and timeStamp attributes are never read.
			displayDef=new DataObject();
		}
		// Moves to the first child tag; if that is an end tag, as for <Dat url="x"/>, the loop is
		// skipped and an empty object is returned.
		xmlp.nextTag();
		if(xmlp.isStartElement()) {
			// This is a substring test on the current tag name, so the end tags of element types
			// also keep the loop running, while names such as Dat, Elem or Result end it; each
			// pass handles one start or end tag.
			while("Abs|Act|Alt|Bin|Enm|List|Obj|Rel|Tim|Txt"
				.indexOf(xmlp.getName())>=0) {
				if(xmlp.isStartElement()) {
					String name=xmlp.getName();
					// DRAVOZO type codes: 0 Abs, 1 Act, 2 Alt, 3 Bin, 4 Enm,
					// 5 List, 6 Obj, 7 Rel, 8 Txt, 9 Tim
					int type=-1;
					if(name.equals("Abs")) type=0;
					else if(name.equals("Txt")) type=8;
					else if(name.equals("Rel")) type=7;
					else if(name.equals("Act")) type=1;
					else if(name.equals("Enm")) type=4;
					else if(name.equals("Tim")) type=9;
					else if(name.equals("Bin")) type=3;
					else if(name.equals("List")) type=5;
					else if(name.equals("Obj")) type=6;
					else if(name.equals("Alt")) type=2;
					else throw new IllegalArgumentException
						("Unexpected DRAVOZO element type '"
							+name
							+"' in <Dat>");
					if((type<0)||(type>9))
						throw new IllegalArgumentException
							("The DRAVOZO type value is illegal");
					// Cleared so that the element's name comes only from its own name attribute.
					name=null;
					Object valObject=null;
					String  msg=null;
					// state: 1 ok, 0 nodata, -1 error
					int state=1;
					for(int i=0;i<xmlp.getAttributeCount();i++) {
						String attrName=xmlp.getAttributeName(i);
						if(attrName.equals("name")) {
							name=xmlp.getAttributeValue(i);
						} else if(attrName.equals("val")) {
							if(type==1) {
								// Only the exact text true gives Boolean.TRUE; any other value,
								// such as TRUE or 1, gives FALSE.
								if(xmlp.getAttributeValue(i).equals("true"))
									valObject=Boolean.TRUE;
								else
									valObject=Boolean.FALSE;
							} else if(type==0 ||
										type==7) {
								try {
									// parseDouble handles ordinary numbers, so 1e3 gives 1000.0;
									// the fallback accepts the xs:double spellings INF and -INF,
									// which parseDouble rejects, and any other text throws.
									valObject=new Double(Double.parseDouble(xmlp.getAttributeValue(i)));
								} catch (final NumberFormatException nfe) {
									String s = xmlp.getAttributeValue(i);
									if (s.equals("INF")) {
										valObject = new Double(Double.POSITIVE_INFINITY);
									} else if (s.equals("-INF")) {
										valObject = new Double(Double.NEGATIVE_INFINITY);
									} else if (s.equals("NaN")) {
										valObject = new Double(Double.NaN);
									} else {
										throw new XMLParserException("Data element pasing error: <Abs> or <Rel> with given value of '"+xmlp.getAttributeValue(i)+"'content is not of type xs:double."); 
									}
								}
							} else if(type==9) {
								try {
		                           	 // Reads val by name from the underlying parser rather than by
		                           	 // index; a date that XSDate.parse rejects with
		                           	 // IllegalArgumentException is rethrown as XMLParserException.
		                           	 valObject=XSDate.parse (xmlp.parser.getAttributeValue (null, "val"), 3);
                                } catch (final IllegalArgumentException e) {
                                	   throw new XMLParserException ("Content is not of type xs:date"); 
                                }
							} else if(type==8
									||type==4) {
								valObject=xmlp.getAttributeValue(i);
							} else if(type==3) {
							
								// base64 element check
								String base64ContentField = xmlp.getAttributeValue(i);
								

						        // Bin values are Base64 text decoded into a byte array; a decoding
						        // IOException is reported as IllegalArgumentException.
						        ByteArrayOutputStream b = new ByteArrayOutputStream ();
						        try {
									Base64.decode (base64ContentField, b);
								} catch (IOException e) {
									throw new IllegalArgumentException("Base64 encode: unexpected problem");
								}
						        valObject = b.toByteArray ();


							} else {
								// List, Obj and Alt take their value from nested content, so a val
								// attribute on them is rejected here.
								throw new XMLParserException
									("Data element parsing error: "
										+"Unknown DRAVOZO type mapping format.");
							}
						} else if(attrName.equals("state")) {
							// Only ok, nodata and error are accepted; any other state text throws.
							String s=xmlp.getAttributeValue(i);
							if(s.equals("ok"))
								state=1;
							else if(s.equals("nodata"))
								state=0;
							else if(s.equals("error"))
								state=-1;
							else throw new IllegalArgumentException
								("Unexpected value state: "+s);
						} else if(attrName.equals("msg"))
							msg=xmlp.getAttributeValue(i);
					}
					// For ok containers the value is parsed from the nested tags; without a name
					// attribute the value stays null and the name check below throws.
					if(state==1) {
						if(type==5) {
							name=xmlp.parser.getAttributeValue(null, "name");
							if (name != null) {
								final Vector<DataObject> list = new Vector<DataObject>();
								if (xmlp.isStartElementNamed("List")) {
									 if (xmlp.parser.getAttributeValue(null, "name") == null) 
										 throw new IllegalArgumentException("Mandatory attribute name not existing");
									 xmlp.nextTag();
									 if (xmlp.isStartElementNamed("Elem")) {
										 // Each Elem is parsed by a recursive call that starts at
										 // <Elem> (tag type 2, no url) and returns on </Elem>;
										 // nextTag then moves to the next Elem or to </List>. An
										 // empty <List name="l"></List> skips the loop and yields
										 // an empty DataObjectList.
										 while (xmlp.isStartElementNamed("Elem")
													|| xmlp.isEndElementNamed("Elem")) {
												if(xmlp.isStartElement())
													list.addElement(parseDataObject(xmlp));
											 xmlp.nextTag();
										 }
									 } 
								} else {
									throw new IllegalArgumentException("Opening tag for <List> expected");
								}
								
								// After the items the parser must sit on </List>; the nextTag at
								// the end of the outer loop then moves past it.
								if (!xmlp.isEndElementNamed("List")) {
									throw new IllegalArgumentException ("Closing tag for <List> expected");
								}

								 valObject = new DataObjectList(list);
								
								
								
							}
							
						} else if(type==6) {
							name=xmlp.parser.getAttributeValue(null, "name");
							if (name != null) {
						          // The recursive call starts on the <Obj> tag itself (tag type 3,
						          // no url), stops at the matching </Obj> through the end-tag
						          // break below, and returns with the parser on it.
						          valObject=parseDataObject(xmlp);
							}
						} else if(type==2) {
							name=xmlp.parser.getAttributeValue(null, "name");
							if (name != null) {
							  // Alt recurses in the same way as tag type 6, so the nested Alt must
							  // carry a non-empty type attribute, which becomes the sub-object's
							  // url.
							  valObject=parseDataObject(xmlp);
							}
						}
					} else if(type==5
							||type==6
							||type==2) {
						  // A nodata or error container must be empty: the very next tag has to be
						  // its end tag, which the nextTag at the end of the loop then skips.
						  xmlp.nextTag();
						  if (!xmlp.isEndElement())
							  throw new IllegalArgumentException
								("Data element parsing error: "
								+"No sub elements allowed in <Alt>, <List> "
								+"or <Obj> when their state is 'nodata' or 'error'");
					}
					if((name==null)||(name.length()==0))
						throw new IllegalArgumentException
							("Data element parsing error: "
							+"\"name\" attribute"
							+" in data element <Abs|Rel....>"
							+" expected");
					// An ok element must have produced a value, either from val or from nested
					// content; nodata and error elements may have none.
					if((state==1)&&(valObject==null))
						throw new IllegalArgumentException
							("Data element parsing error: "
							+"\"val\" attribute"
							+" in data element <Abs|Rel....>"
							+" expected since state is 'ok'");
					displayDef.putElement(new DataElement(name,
														valObject,
														type,
														state,
														msg));
				} else if(xmlp.isEndElement()) {
					// a wrapping <Obj> or <Alt> ends here
					if((tagType==3)||(tagType==6)) {
						// Breaks only when the object being parsed is itself an Obj or Alt and
						// meets an Obj or Alt end tag; other end tags, such as </Abs> after a leaf
						// element, are stepped over by the nextTag below.
						if((xmlp.getName().equals(elementTagNames[3]))
							||(xmlp.getName().equals(elementTagNames[6])))
								break;
					}
				} else throw new IllegalArgumentException
					("Data object parsing error: "
					+"Closing element tag for"
					+" <Abs|Rel..> expected, but was: "
					+xmlp.getName());
				xmlp.nextTag();
			}
		}
		// parseTagType throws for any name outside elementTagNames and never returns a negative
		// value, so this accepts the object's closing tag, such as </Dat> or </Elem>, and returns
		// with the parser still on it.
		if(parseTagType(xmlp)>=0) {
			return displayDef;
		} else throw new IllegalArgumentException
			("Data object parsing error: "
			+"Opening tag for <Abs|Rel..>"
			+" or closing tag for"
			+" <Dat>, <DataObject>, <Obj>, <Elem> or <Result>"
			+" expected, but was: "
			+xmlp.getName()
			);
	}
	
	//******************************************************************
	/**
	 * Adds a data object specified by its XML representation to an XML writer.
	 * @param writer the XML writer.
	 * @param disp the data object to be added.
	 * @throws IOException when an I/O error occurs.
	 * @see #parseDataObject
	 */
	public static final void writeDataObject(final XMLWriter writer,
									   final DataObject  disp,
									   final boolean    isWrapping,
									   final int        tagIndex,
									   final String     tagName)
		throws IOException {
		if((writer==null)||(disp==null))
			throw new IllegalArgumentException
				("The parameters writer and dataObject must not be null!");
		// For Obj (3) and Alt (6), tagName is written as the name attribute, and Alt also writes
		// the object's url as type; for the other tags, tagName becomes the url attribute that
		// parseDataObject reads back.
		if(isWrapping) {
			writer.startElement(elementTagNames[tagIndex]);
			if(tagName!=null) {
				if((tagIndex==3)||(tagIndex==6)) {
					writer.writeRawAttribute("name",tagName);
					if(tagIndex==6)
						writer.writeRawAttribute("type",disp.url);
				} else writer.writeRawAttribute("url",tagName);
			}
			// Only a Dat wrapper carries the timeStamp, as in the parser.
			if(tagIndex==0) {
				DateTZ timestamp = disp.timeStamp;
				if(timestamp!=null) writer.writeRawAttribute("timeStamp",
						   XSDate.format(timestamp,3));
			}
		}
		for(int i=0;i<disp.getElementCount();i++) {
			final DataElement dElem=disp.getElement(i);
			if(dElem==null)
				throw new IllegalArgumentException
					("The parameters writer and dataElement must not be null!");
			int dElemState = dElem.state;
			int dElemType = dElem.type;
			// List, Obj and Alt are nested when ok; a List is also nested for a writer with
			// indentSize 1 and typeCode at most 1 whatever its state.
			if((dElemState==1)
					||((writer.indentSize==1)&&(writer.typeCode<=1))) {
				// List, Obj and Alt are written as nested elements
				if((dElemType==5)||(((dElemType==6)||(dElemType==2))&&(dElemState==1))) {
					// When the outer test passes on the writer settings alone, only a List gets
					// here, so a nodata or error List is written as an empty List tag with no
					// state attribute.
					DataObject sub    =null;
					DataObjectList subList =null;
					if(dElemType==5) {
						// Without a value, subList stays null and an empty List tag is written;
						// each item goes inside its own Elem through writeDataObjectContent, so
						// items carry no url or timeStamp, matching the url-less Elem objects the
						// parser builds.
						if (dElem.hasValue()) subList=dElem.asDataObjectList(); 
						String eName=dElem.name;
						
						writer.startElement("List");
						writer.writeRawAttribute("name",eName);
						
						if (subList != null)
							for (int s=0;s<subList.size();s++) {
								writer.startElement("Elem");
								writeDataObjectContent(writer,subList.getItem(s));
								writer.endElement();
							}
						writer.endElement();
					} else if(dElemType==6) {
						if (dElem.hasValue()) sub=dElem.asDataObject();
						
						// Recurses with tag index 3, which writes an Obj tag with the element's
						// name; if the element has no value, sub stays null and the recursive call
						// throws IllegalArgumentException.
						writeDataObject(writer,sub,true,
								3,dElem.name);
					} else if(dElemType==2) {
						if (dElem.hasValue()) sub=dElem.asDataObject();
						// Alt recurses with tag index 6, which also writes the sub-object's url as
						// its type attribute.
						writeDataObject(writer,sub,
								true,6,dElem.name);}
					continue;
				}
			}
			// Every other element, including a container not nested above, becomes one tag named
			// by its type code; codes outside 0 to 9 throw.
			String tag = "";
			switch(dElemType) {
				case 1:   tag="Act"; break;
				case 9:   tag="Tim"; break;
				case 0:    tag="Abs"; break;
				case 8:   tag="Txt"; break;
				case 7:    tag="Rel"; break;
				case 4: tag="Enm"; break;
				case 3:  tag="Bin"; break;
				case 5:    tag="List"; break;
				case 6:    tag="Obj"; break;
				case 2:    tag="Alt"; break;
				default: throw new RuntimeException
					("Illegal DRAVOZO type, programming error.");
			}
			writer.startElement(tag);
			writer.writeRawAttribute("name",dElem.name);
			// Ok elements get no state attribute, which the parser reads back as ok; their val is
			// written only when present, through writeAttribute for Txt and raw for all other
			// types.
			switch(dElemState) {
				case -1:
					writer.writeRawAttribute("state","error");
					break;
				case 0:
					writer.writeRawAttribute("state","nodata");
					break;
				case 1:
					if(dElem.hasValue()) {
						if (dElemType==8) {
					      writer.writeAttribute("val", dElem.asString());
						} else {
						  writer.writeRawAttribute("val",dElem.asString());
						}
					}
					break;
			}
			// The description is written as msg, the attribute that parseDataObject stores as the
			// element's message.
			String msg=dElem.description;
			if(msg!=null)
				writer.writeAttribute("msg",msg);
			writer.endElement();
		}
		if(isWrapping) writer.endElement();
	}

	// the tag type of a data object is the index of its tag name here
	public static final String[] elementTagNames={"Dat","ObjectData",
												   "Elem","Obj","Result","Call",
												   "Alt"};
	// * * * * * * * * * * * * * * * *
	public static final int parseTagType(final XMLParser xmlp)
								throws XMLParserException,
									   IllegalArgumentException,
									   IOException {
		// Returns the index of the current tag name in elementTagNames, so Obj gives 3 and Alt
		// gives 6; any other name throws.
		String nameElement=xmlp.getName();
		int returnTag=0;
		if(nameElement.equals(elementTagNames[0]))
			returnTag=0;
		else if(nameElement.equals(elementTagNames[2]))
			returnTag=2;
		else if(nameElement.equals(elementTagNames[3]))
			returnTag=3;
		else if(nameElement.equals(elementTagNames[1]))
			returnTag=1;
		else if(nameElement.equals(elementTagNames[4]))
			returnTag=4;
		else if(nameElement.equals(elementTagNames[5]))
			returnTag=5;
		else if (nameElement.equals(elementTagNames[6]))
			returnTag=6;
		else throw new IllegalArgumentException
			("Data object parsing error: "
				+"Valid opening tag for data object expected"
				+" (e.g. <Alt>, <Dat>, <ObjectData>, <Obj>, <Result>, <Elem>, <Call>), but was:"
			+xmlp.getName());
		return returnTag;
	}
	
	 // helper function to write content of data object without enclosing attribute data. So we have to write only a content which contains
	 // <Abs> <Rel> <Txt> and so on
	 
	 public final static void writeDataObjectContent (final XMLWriter writer,
		   final DataObject dataObject) throws IOException {
       // The tag index and the null url have no effect because isWrapping is false; the caller
       // writes the surrounding tag, as the List writer does with Elem.
       writeDataObject (writer, dataObject, false, 0, null);
    }

}

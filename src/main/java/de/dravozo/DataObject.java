/*
 * A named collection of DataElement objects, kept in insertion order in a Vector, together with a
 * url, a revision and a timestamp. putElement keeps element names unique by replacing a same-named
 * element in place or appending a new one. findElement returns the first element with a matching
 * name. locked guards only putElement and setUrl. equals and hashCode use the elements, the
 * timestamp and the url, and ignore revision and locked.
 */
package de.dravozo;

import de.dravozo.util.DateTZ;

import java.util.Date;
import java.util.TimeZone;
import java.util.Vector;

public class DataObject {
    /**
     * Checked only by putElement and setUrl; the public fields, the elements Vector among them,
     * can still be changed directly.
     */
    public boolean locked = false;
    public String url = null;
    public int revision;
    public DateTZ timeStamp = null;
    public Vector<DataElement> elements = null;

    /**
     * Unlike the String constructor, this one leaves url null.
     */
    public DataObject() {
        this.url = null;
        this.timeStamp = null;
        this.elements = new Vector<>();
    }


    public DataObject(String url) throws IllegalArgumentException {
        if (url == null) {
            throw new IllegalArgumentException("Url parameter can not be null");
        } else {
            this.url = url;
            this.timeStamp = null;
            this.elements = new Vector<>();
        }
    }

    /**
     * Replacing in place keeps the element's position. For example, [a, b] with a new b becomes
     * [a, b'], and adding c then gives [a, b', c]. A stored element with a null name makes the
     * equals call throw NullPointerException.
     */
    public void putElement(DataElement element) {
        if (this.locked) {
            throw new IllegalArgumentException("The data object is locked (immutable).");
        } else {
            int i = 0;

            for (int c = getElementCount(); i < c; ++i) {
                if (getElement(i).name.equals(element.name)) {
                    this.elements.setElementAt(element, i);
                    return;
                }
            }

            this.elements.addElement(element);
        }
    }


    /**
     * Vector.elementAt throws ArrayIndexOutOfBoundsException for any idx outside 0 to
     * getElementCount()-1.
     */
    public DataElement getElement(int idx) throws ArrayIndexOutOfBoundsException {
        return this.elements.elementAt(idx);
    }


    public int getElementCount() {
        return (this.elements.size());
    }


    public int getRevision() {
        return (this.revision);
    }


    public String getUrl() {
        return (this.url);
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return (true);
        }
        if (o == null) {
            return (false);
        }
        if (getClass() != o.getClass()) {
            return (false);
        }
        DataObject that = (DataObject) o;
        // Vector.equals compares elements pair by pair in order, so the same elements in a
        // different order make the objects unequal.
        if (!this.elements.equals(that.elements)) {
            return (false);
        }
        if (this.timeStamp == null) {
            if (that.timeStamp != null) {
                return (false);
            }
        } else if (!this.timeStamp.equals(that.timeStamp)) {
            return (false);
        }
        if (this.url == null) {
            if (that.url != null) {
                return (false);
            }
        } else if (!this.url.equals(that.url)) {
            return (false);
        }
        return (true);
    }


    /**
     * A linear scan that returns the first match, or null when no element matches. As in
     * putElement, a stored element with a null name throws NullPointerException.
     */
    public DataElement findElement(String name) {
        int i = 0;

        for (int c = getElementCount(); i < c; ++i) {
            if (getElement(i).name.equals(name)) {
                return (getElement(i));
            }
        }

        return (null);
    }

    public void setUrl(String url) {
        if (!this.locked) {
            this.url = url;
        } else {
            throw new IllegalArgumentException("The data object is locked (immutable).");
        }
    }

    /**
     * Uses the same three fields as equals, so equal objects hash alike.
     */
    @Override
    public int hashCode() {
        final int prime = 31 ;
        int result = 1;
        result = (prime * result) + this.elements.hashCode();
        result = (prime * result) + ((this.timeStamp == null) ? 0 : this.timeStamp.hashCode());
        result = (prime * result) + ((this.url == null) ? 0 : this.url.hashCode());
        return (result);
    }

    @Override
    public String toString() {
        StringBuffer desc = new StringBuffer(100);
        desc.append("[DataObject: url=").append(this.url);
        Date tmstp = null;
        if (this.timeStamp != null) {
            int gmtOffset = TimeZone.getDefault().getOffset(this.timeStamp.getTime());
            tmstp = new Date((this.timeStamp.getTime() + gmtOffset) - this.timeStamp.offset);
        }
        if (tmstp != null) {
            desc.append(", timeStamp=").append(this.timeStamp.toString());
        }
        // An empty object prints "no data elements!"; otherwise each element's toString goes on
        // its own line, indented by two spaces.
        int n = getElementCount();
        if (n == 0) {
            desc.append(", no data elements!");
        } else {
            for (int i = 0; i < getElementCount(); ++i) {
                desc.append("\n  ").append(getElement(i).toString());
            }
        }

        desc.append("]");
        return (desc.toString());
    }
}

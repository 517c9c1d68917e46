/*
 * Static helpers. Most build text by concatenating or appending values, three add a DataElement to
 * a DataObject, one reads an IObjectWrapper from a Parcel, and one adds an offset to an MD5Digest
 * rotation. Methods that take a StringBuilder change the caller's builder. Those that then return
 * a String return the builder's whole contents, not only the appended part.
 */
package app.text;

import android.os.Parcel;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.dynamic.IObjectWrapper;

import de.dravozo.DataElement;
import de.dravozo.DataObject;
import de.dravozo.extra.MD5Digest;
import de.dravozo.xml.XMLParser;

import java.io.File;
import java.util.Locale;

import org.xmlpull.v1.XmlPullParser;

public class TextHelper2 {

    /**
     * Sums the first three values, passes that sum and count to digest.rotateLeft, and adds offset
     * to the result. The int sums wrap on overflow; for example, (1, 2, 3, d, 4, 10) returns 10
     * plus d.rotateLeft(6, 4).
     */
    public static int addDigestOffset(int first, int second, int third, MD5Digest digest, int count, int offset) {
        return offset + digest.rotateLeft(first + second + third, count);
    }

    /**
     * The parcel is recycled after the binder is read, so the caller must not use it afterward.
     */
    public static IObjectWrapper readWrapper(Parcel parcel) {
        IObjectWrapper wrapperAsInterface = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapperAsInterface;
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Uses StringBuilder.append(Object), so a null obj is appended as "null".
     */
    public static String appendObject(StringBuilder sb, Object obj, String suffix) {
        sb.append(obj);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendTwo(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    /**
     * Appends the parser's position description and then the suffix, and returns the builder's
     * full text.
     */
    public static String appendPositionDescription(XmlPullParser parser, StringBuilder sb, String suffix) {
        sb.append(parser.getPositionDescription());
        sb.append(suffix);
        return sb.toString();
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder().append(text);
    }

    /**
     * For example, ("item ", 3, " of") gives "item 3 of".
     */
    public static StringBuilder newBuilderWithInt(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static StringBuilder newBuilderTwo(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static StringBuilder newBuilderThree(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    /**
     * The three add*Element helpers differ only in value type: each wraps name, value and type in
     * a new DataElement and passes it to putElement.
     */
    public static void addIntegerElement(String name, Integer value, int type, DataObject dataObject) {
        dataObject.putElement(new DataElement(name, value, type));
    }

    public static void addObjectElement(String name, Object value, int type, DataObject dataObject) {
        dataObject.putElement(new DataElement(name, value, type));
    }

    /**
     * Each part after the view follows a label, as in " view, adapter:a, layout:l, context:c"; a
     * null adapter or layout manager appears as "null".
     */
    public static String appendViewValue(RecyclerView recyclerView, StringBuilder sb) {
        // The view's exception label (RecyclerView.exceptionLabel() is not public).
        sb.append(" ").append(recyclerView.toString()).append(", adapter:").append(recyclerView.getAdapter()).append(", layout:").append(recyclerView.getLayoutManager()).append(", context:").append(recyclerView.getContext());
        return sb.toString();
    }

    public static void addStringElement(String name, String value, int type, DataObject dataObject) {
        dataObject.putElement(new DataElement(name, value, type));
    }

    public static void appendThree(StringBuilder sb, String first, String second, String third) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
    }

    /**
     * The locale controls the formatting, so Locale.GERMANY with "%.1f" and 1.5 appends "1,5"
     * before the suffix.
     */
    public static void appendFormatted(Locale locale, String format, Object[] args, StringBuilder sb, String suffix) {
        sb.append(String.format(locale, format, args));
        sb.append(suffix);
    }

    /**
     * Unlike appendPositionDescription, this takes an XMLParser and adds no suffix.
     */
    public static String appendXmlValue(XMLParser parser, StringBuilder sb) {
        sb.append(parser.getPositionDescription());
        return sb.toString();
    }

    /**
     * For example, ("count=", 5) gives "count=5".
     */
    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }

    public static String concatLong(String prefix, long value) {
        return prefix + value;
    }

    /**
     * String conversion is used, so a null fragment appears as "null"; the same holds for a null
     * File in concatFile and concatFileWithSuffix.
     */
    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String concatFile(String prefix, File file) {
        return prefix + file;
    }

    public static String concatFileWithSuffix(String prefix, File file, String suffix) {
        return prefix + file + suffix;
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}

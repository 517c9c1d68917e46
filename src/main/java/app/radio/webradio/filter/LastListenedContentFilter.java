/*
 * Guava predicate that accepts a web radio node only when it has an entry whose contentType is
 * LAST_LISTENED.
 */
package app.radio.webradio.filter;

import com.google.common.base.Predicate;

import de.daldazo.mediacontrol.media.browser.entry.WebRadioEntry;
import de.daldazo.mediacontrol.media.browser.webradio.WebNode;
import de.daldazo.mediacontrol.media.browser.webradio.WebRadioModel;

public final class LastListenedContentFilter implements Predicate {
  public static final LastListenedContentFilter INSTANCE = new LastListenedContentFilter();

  @Override
  public final boolean apply(Object node) {

    WebRadioEntry entry = ((WebNode) node).entry;

    // The null check comes first, so nodes without an entry yield false rather than throwing.
    return entry != null
            && entry.contentType.equals(WebRadioModel.ContentType.LAST_LISTENED);
  }
}

/*
 * Runs a two-round challenge–response login inside one execute call. The first round sends a
 * challenge request naming the preferred hash, and parseResponse stores the server's nonce and its
 * chosen hash. Then execute switches to the response phase and builds a random 16-byte client
 * nonce. It derives a digest from user, password and both nonces, using SHA-256 or a three-step
 * MD5 scheme, and sends it in a second round. The phase field decides what writeXml emits and
 * whether parseResponse reads anything.
 */
package de.dravozo.command;

import app.text.TextHelper2;

import de.dravozo.AsyncCallback;
import de.dravozo.DravozoException;
import de.dravozo.extra.MD5;
import de.dravozo.extra.MD5Digest;
import de.dravozo.extra.SHA256Digest;
import de.dravozo.xml.Base64;
import de.dravozo.xml.XMLParser;
import de.dravozo.xml.XMLParserException;
import de.dravozo.xml.XMLWriter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/**
 * Implements the client side Authenticate command.
 *
 */
public final class AuthCommand extends de.dravozo.command.ClientCommand {

    /**
     * Indicates the current phase.<br>
     * 0 = challenge phase<br>
     * 1 = response phase.
     */
    public int phase;

    /**
     * The preferred hash algorithm: 0 = none, 1 = md5, 2 = sha256.
     */
    public int hashAlgorithm;

    /**
     * The challenge nonce given by the server.
     */
    public byte[] serverNonce;

    /**
     * A client side nonce.
     */
    public byte[] clientNonce;

    /**
     * The authentication digest sent in the response phase.
     */
    public byte[] digest;

    /**
     * The user name for authentication.
     */
    public String user;

    /**
     * The password for authentication.
     */
    public String password;

    /**
     * @inheritDoc
     */
    @Override
    public void execute(CommandProcessor cm) throws IOException, DravozoException {
        // The first round runs with phase still 0, so it sends the challenge request. The base
        // execute fails unless configured is true, and it clears configured after success, so it
        // must be set again before the second round. A non-ok status throws here, and then no
        // response round is sent.
        super.execute(cm);
        this.phase = 1;
        this.configured = true;
        // Sixteen bytes from SecureRandom form the client nonce, which is later sent as the cnonce
        // attribute.
        SecureRandom rand = new SecureRandom();
        this.clientNonce = new byte[16];
        for (int i = 0; i < 16; i++) {
            this.clientNonce[i] = (byte) rand.nextInt(255);
        }
        // Value 0 (no hash requested) is handled like 2, so SHA-256 is the default. Any value
        // outside 0 to 2 throws before the second round is sent.
        switch (this.hashAlgorithm) {
            case 0:
            case 2:
                SHA256Digest da = new SHA256Digest(user, password, serverNonce, clientNonce);
                StringBuilder sb = new StringBuilder();
                // The hashed text is user:password:Base64(serverNonce):Base64(clientNonce),
                // encoded as UTF-8. For user "a" and password "b" it starts with "a:b:", followed
                // by the two Base64 strings joined by a colon.
                sb.append(da.user).append(':').append(da.password).append(':');
                sb.append(Base64.encode(da.serverNonce)).append(':').append(Base64.encode(da.clientNonce));
                MessageDigest sha = null;
                try {
                    sha = MessageDigest.getInstance("SHA-256");
                    digest = sha.digest(sb.toString().getBytes("UTF-8"));

                } catch (NoSuchAlgorithmException ex) {
                    // Both checked exceptions are rethrown as RuntimeException, because execute
                    // declares neither of them.
                    throw new RuntimeException("No SHA-256 algorithm found for calculating authentication digest");
                } catch (UnsupportedEncodingException ex) {
                    throw new RuntimeException("No UTF-8 encoding found for calculating authentication digest");
                }
                break;
            case 1:
                this.digest = calcDravozoMD5(this.user, this.password, this.serverNonce, this.clientNonce);
                break;
            default:
                throw new IllegalArgumentException(String.format("Hash algorithm %d not supported.", this.hashAlgorithm));
        }

        // Second round: phase is now 1, so writeXml sends cnonce, digest and user, and
        // parseResponse ignores this reply.
        super.execute(cm);
    }

    /**
     * @inheritDoc
     */
    @Override
    public void parseResponse(XMLParser xmlp) throws XMLParserException, IOException {
        if (xmlp == null) {
            throw new IllegalArgumentException("The parameter xmlp must not be null!");
        }
        // Only the challenge reply carries data; in the response phase the method reads no tags at
        // all.
        if (this.phase == 0) {
            xmlp.nextTag();
            if (!xmlp.isStartElementNamed("Challenge")) {
                throw new IllegalArgumentException("Opening tag for <Challenge> expected");
            }
            String s;
            // Without a usingHash attribute sha256 is assumed; any name other than md5 or sha256
            // is rejected rather than mapped to a default.
            if (xmlp.hasAttribute("usingHash")) {
                s = xmlp.parser.getAttributeValue(null, "usingHash");
                if (s.equals("md5")) {
                    this.hashAlgorithm = 1;
                } else if (s.equals("sha256")) {
                    this.hashAlgorithm = 2;
                } else {
                    throw new IllegalArgumentException(String.format("Unhandled hash algorithm: %s", s));
                }
            } else {
                this.hashAlgorithm = 2;
            }
            // The nonce attribute is mandatory and is Base64-decoded into raw bytes for the digest
            // calculation.
            if (!xmlp.hasAttribute("nonce")) {
                throw new IllegalArgumentException("Mandatory attribute 'nonce' is missing.");
            }
            s = xmlp.parser.getAttributeValue(null, "nonce");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                Base64.decode(s, out);
                this.serverNonce = out.toByteArray();
            } catch (IOException ex) {
                throw new IllegalArgumentException("Base64 encode: unexpected problem");
            }
            // The Challenge element must close right after its start tag, so a child element
            // causes an error.
            xmlp.nextTag();
            if (!xmlp.isEndElementNamed("Challenge")) {
                throw new IllegalArgumentException("Closing tag for <Challenge> expected");
            }
        }
    }

    /**
     * @inheritDoc
     */
    @Override
    public String getName() {
        return "Authenticate";
    }

    /**
     * @inheritDoc
     */
    @Override
    public void writeXml(XMLWriter writer) throws IOException {

        if (writer == null)
            throw new IllegalArgumentException("The parameter writer must not be null!");

        int i = this.phase;
        writer.startElement("Authenticate");

        // In the challenge phase useHash is written only for 1 (md5) or 2 (sha256). With 0 the
        // attribute is left out.
        if (i == 0) { // challenge phase
            writer.writeRawAttribute("phase", "challenge");
            switch (this.hashAlgorithm) {
                case 0:
                    break;
                case 1:
                    writer.writeRawAttribute("useHash", "md5");
                    break;
                case 2:
                    writer.writeRawAttribute("useHash", "sha256");
                    break;
                default:
                    throw new IllegalArgumentException(String.format("Illegal value for parameter preferredHashAlgorithm: %d", this.hashAlgorithm));
            }
        } else { // response phase
            // In the response phase the nonce and digest bytes are sent Base64-encoded and the
            // user name as plain text; the password itself is never written.
            writer.writeRawAttribute("phase", "response");
            writer.writeRawAttribute("cnonce", Base64.encode(this.clientNonce));
            writer.writeRawAttribute("digest", Base64.encode(this.digest));
            writer.writeRawAttribute("user", this.user);
        }
        writer.endElement();
    }

    /**
     * Method to calculate for Dravozo MD5 the digest from user, password and nonces<br>
     * which a responder needs to verify the authentication.
     * @param user
     *        the user name
     * @param password
     *        the password
     * @param recvNonce
     *        Nonce which was received from responder
     * @param cNnonce
     *        Client nonce to be included in digest
     * @return the calculated digest.
     */
    private byte[] calcDravozoMD5(String user, String password, byte[] recvNonce, byte[] cNnonce) {
        // The digest is built in three steps. First, HA1 = MD5 of "user:password". Second, HA2 =
        // MD5 of hex(serverNonce) + ":" + hex(clientNonce). Last, the result = MD5 of hex(HA1) +
        // ":" + hex(HA2). Each step yields 16 bytes.
        String s1 = new String(TextHelper2.concatThree(user, ":", password));
        MD5Digest ctx1 = new MD5Digest();
        byte[] byS1 = s1.getBytes();
        ctx1.update(byS1, 0, byS1.length);
        String s2 = new String(MD5.toHexString(recvNonce) + ':' + MD5.toHexString(cNnonce));
        MD5Digest ctx2 = new MD5Digest();
        ctx2.update(s2.getBytes(), 0, s2.length());
        byte[] byDigest1 = new byte[16];
        byte[] byDigest2 = new byte[16];
        // Each doFinal fills its own 16-byte buffer from offset 0. These buffers are then
        // hex-encoded for the final round.
        ctx1.doFinal(byDigest1, 0);
        ctx2.doFinal(byDigest2, 0);
        String s3 = new String(MD5.toHexString(byDigest1) + ':' + MD5.toHexString(byDigest2));
        MD5Digest ctx3 = new MD5Digest();
        ctx3.update(s3.getBytes(), 0, s3.length());
        byte[] byDigest3 = new byte[16];
        ctx3.doFinal(byDigest3, 0);
        return byDigest3;
    }

    /**
     * @inheritDoc
     */
    @Override
    public final AsyncCallback getCallback() {
        return null;
    }
}

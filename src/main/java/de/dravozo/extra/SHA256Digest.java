package de.dravozo.extra;

/**
 * The inputs of the SHA-256 authentication digest: AuthCommand hashes
 * "user:password:base64(serverNonce):base64(clientNonce)" from these fields.
 */
public final class SHA256Digest
{
	public final String user;
	public final String password;
	public final byte[] serverNonce;
	public final byte[] clientNonce;

	public SHA256Digest(String user, String password, byte[] serverNonce, byte[] clientNonce)
	{
		this.user = user;
		this.password = password;
		this.serverNonce = serverNonce;
		this.clientNonce = clientNonce;
	}
}

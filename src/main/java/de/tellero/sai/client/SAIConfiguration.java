/*
 * Mutable holder of client settings; each public field starts with its default value.
 */
package de.tellero.sai.client;

public class SAIConfiguration {
  public boolean autoConnect = false;
  public boolean logging = false;
  public int retryCount = 10;
  public boolean secure = false;
  public int timeoutSeconds = 10;
  public int pollInterval = 1;
}

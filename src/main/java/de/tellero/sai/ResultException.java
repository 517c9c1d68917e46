package de.tellero.sai;

/**
 * Declared by the SAIClient calls whose function reports a result code (image by locator, start
 * guidance), so that callers handle a rejected call together with I/O errors.
 */
public class ResultException extends Exception {
}

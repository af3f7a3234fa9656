/*
 * Checked exception that carries only a message and is visible only inside the run package.
 */
package run;

@SuppressWarnings("serial")
class FormatException extends Exception {
	FormatException(String message) {
		super(message);
	}
}

/*
 * Checked exception that carries only a message and is visible only inside the run package.
 */
package run;

@SuppressWarnings("serial")
class VMError extends Exception {
	VMError(String message){
		super(message);
	}

}

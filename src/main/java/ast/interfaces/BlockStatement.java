/*
 * Statement holding an ordered list of child statements.
 */
package ast.interfaces;

import java.util.List;

public interface BlockStatement extends Statement {

    public List<Statement> getStatements();

}

/*
 * Wraps one statement for an if node's else part. It adds nothing beyond storing that statement
 * and dispatching to the visitor.
 */
package ast.impl;

import ast.interfaces.ElseStatement;
import ast.interfaces.Statement;
import ast.interfaces.Visitor;

public class ConcreteElseStatement implements ElseStatement {

	private Statement statement;

	public ConcreteElseStatement(Statement statement) {
		this.statement = statement;
	}

	@Override
	public Statement getStatement() {
		return statement;
	}
	
	@Override
	public void accept(Visitor visitor) {
		visitor.visit(this);
	}

}

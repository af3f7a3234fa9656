package ast.impl;

import ast.interfaces.BlockStatement;
import ast.interfaces.Statement;
import ast.interfaces.Visitor;

import java.util.ArrayList;
import java.util.List;

/**
 * getStatements returns the live list, so the parser adds the block's statements to it in order.
 */
public class ConcreteBlockStatement implements BlockStatement {

	/**
	 * Starts empty, so a block without statements gives an empty list, never null.
	 */
	private List<Statement> statements = new ArrayList<Statement>();

	@Override
	public List<Statement> getStatements() {
		return this.statements;
	}

	@Override
	public void accept(Visitor visitor) {
		visitor.visit(this);
	}

}

/*
 * Holds a while loop's condition and body statement, both set only by the constructor, and passes
 * itself to the visitor's visit overload so each visitor decides how the loop is printed or
 * translated.
 */
package ast.impl;

import ast.interfaces.Condition;
import ast.interfaces.Statement;
import ast.interfaces.Visitor;
import ast.interfaces.WhileStatement;

/**
 * Loop node: the body statement runs while the condition holds.
 */
public class ConcreteWhileStatement implements WhileStatement {

	private Condition condition;
	private Statement statement;

	public ConcreteWhileStatement(Condition condition, Statement statement) {
		this.condition = condition;
		this.statement = statement;
	}

	@Override
	public Condition getCondition() {
		return this.condition;
	}

	@Override
	public Statement getStatement() {
		return this.statement;
	}

	@Override
	public void accept(Visitor visitor) {
		visitor.visit(this);
	}

}

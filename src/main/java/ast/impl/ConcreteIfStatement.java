/*
 * A conditional statement holding a condition, a branch statement and an else part. All three are
 * stored exactly as given, and visitors read them through the getters.
 */
package ast.impl;

import ast.interfaces.Condition;
import ast.interfaces.ElseStatement;
import ast.interfaces.IfStatement;
import ast.interfaces.Statement;
import ast.interfaces.Visitor;

public class ConcreteIfStatement implements IfStatement {

	private Condition condition;
	private Statement statement;
	private ElseStatement elseStatement;

	public ConcreteIfStatement(Condition condition, Statement statement, ElseStatement elseStatement) {
		this.condition = condition;
		this.statement = statement;
		this.elseStatement = elseStatement;
	}

	@Override
	public Condition getCondition() {
		return condition;
	}

	/**
	 * This may return null, because neither this class nor the factory checks the else part passed
	 * in.
	 */
	@Override
	public ElseStatement getElseStatement() {
		return elseStatement;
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

/*
 * A binary arithmetic node holding the left expression, operator and right expression. They sit in
 * public fields that the getters also expose, so either path reads the same references.
 */
package ast.impl;

import ast.interfaces.ArithmeticOp;
import ast.interfaces.Decl;
import ast.interfaces.Expr;
import ast.interfaces.ExprOp;
import ast.interfaces.Visitor;

public class ConcreteExprOp implements ExprOp {

	public Expr exprLeft;
	public ArithmeticOp op;
	public Expr exprRight;
	
	public ConcreteExprOp(Expr exprLeft, ArithmeticOp op, Expr exprRight) {
		this.exprLeft = exprLeft;
		this.op = op;
		this.exprRight = exprRight;
	}
	
	@Override
	public Expr getExprLeft() {
		return this.exprLeft;
	}

	@Override
	public Expr getExprRight() {
		return this.exprRight;
	}

	@Override
	public ArithmeticOp getOp() {
		return this.op;
	}

	@Override
	public void accept(Visitor visitor) {
		visitor.visit(this);
	}

	/**
	 * The result type comes from the left operand only. If the left side reports type A and the
	 * right side type B, the node reports A.
	 */
	@Override
	public Decl getType() {
		return exprLeft.getType();
	}

}

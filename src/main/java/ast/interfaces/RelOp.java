/*
 * Relational operator node exposing one of six comparison kinds.
 */
package ast.interfaces;

public interface RelOp{
	enum OperatorType{
		EQL, NEQ, LWR, LEQ, GRT, GEQ
	}
	
	RelOp.OperatorType getOperatorType();
	
	public void accept(Visitor visitor);
}

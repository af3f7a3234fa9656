/*
 * Arithmetic operator node exposing one of five operator kinds, with visitor dispatch.
 */
package ast.interfaces;

public interface ArithmeticOp {

    enum OperatorType {
        ADD, MUL, DIV, MOD, MIN
    }

    void accept(Visitor visitor);

    OperatorType getOperatorType();
}

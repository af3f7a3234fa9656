package ast.interfaces;

/**
 * Base for statements; its one member dispatches to a visitor.
 */
public interface Statement {
    public void accept(Visitor visitor);
}

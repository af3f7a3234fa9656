package parser;

import java.util.Stack;

import java_cup.runtime.Scanner;
import java_cup.runtime.Symbol;
import java_cup.runtime.SymbolFactory;
import java_cup.runtime.lr_parser;

/** A parser generated for the MicroJava grammar. */
public class MicroJavaParser extends lr_parser
{
    /** Default constructor. */
    public MicroJavaParser()
    {
        super();
    }

    /** Constructor which sets the default scanner. */
    public MicroJavaParser(final Scanner s)
    {
        super(s);
    }
    
    /** Constructor which sets the default scanner and symbol factory. */
    public MicroJavaParser(final Scanner s, final SymbolFactory sf)
    {
        super(s, sf);
    }
    
    /** Production table. */
    protected static final short[][] _production_table =
        unpackFromStrings(new String[]{""});

    /** Access to production table. */
    @Override
    public short[][] production_table() 
    {
        return _production_table;
    }
    
    /** Parse-action table. */
    protected static final short[][] _action_table = 
        unpackFromStrings(new String[]{""});

    /** Access to parse-action table. */
    @Override
    public short[][] action_table() 
    {
        return _action_table;
    }
    
    /** Reduce-goto table. */
    protected static final short[][] _reduce_table =
        unpackFromStrings(new String[]{""});

    /** Access to reduce-goto table. */
    @Override
    public short[][] reduce_table() 
    {
        return _reduce_table;
    }
    
    /** Instance of action encapsulation class. */
    protected CUP$MicroJavaParser$actions action_obj;

    /** Action encapsulation object initializer. */
    @Override
    protected void init_actions() 
    {
        action_obj = new CUP$MicroJavaParser$actions(this);
    }
    
    /** Invoke a user supplied parse action. */
    @Override
    public Symbol do_action(
        int                        act_num,
        lr_parser           parser,
        Stack               stack,
        int                        top)
            throws Exception
    {
        return action_obj.CUP$MicroJavaParser$do_action(
            act_num, parser, stack, top);
    }
    
    /** Indicates start state. */
    @Override
    public int start_state() {
        return 0;
    }

    /** Indicates start production. */
    @Override
    public int start_production() {
        return 2;
    }
    
    /** <code>EOF</code> Symbol index. */
    @Override
    public int EOF_sym() {
        return 0;
    }
    
    /** <code>error</code> Symbol index. */
    @Override
    public int error_sym() {
        return 1;
    }

    private ast.interfaces.AstFactory astFactory;
    private symboltable.interfaces.SymbolTable table;
    private boolean hasMain;

    public MicroJavaParser (java_cup.runtime.Scanner scanner, ast.interfaces.AstFactory astFactory, symboltable.interfaces.SymbolTable table) {
        this(scanner);
        this.astFactory = astFactory;
        this.table = table;
        this.hasMain = false;
    }

    public ast.interfaces.AstFactory getFactory() { return this.astFactory; }
    public symboltable.interfaces.SymbolTable getSymbolTable() { return this.table; }

    public void syntax_error(java_cup.runtime.Symbol s) {
        this.defErro(s.left, s.right);
    }

    public void defErro(int linha, int coluna, String texto) {
        ((scanner.MicroJavaScanner)this.getScanner()).defErro(linha, coluna, texto);
    }
    
    public void defErro(int linha, int coluna) {
        ((scanner.MicroJavaScanner)this.getScanner()).defErro(linha, coluna);
    }

    public void defErro(String texto) {
        ((scanner.MicroJavaScanner)this.getScanner()).defErro(texto);
    }

    public boolean hasMain() { return this.hasMain; }
    public void hasMain(boolean hasMain) { this.hasMain = hasMain; }

    /** Collects the return statements found directly or in the bodies of if, else and while statements. */
    public java.util.List<ast.interfaces.ReturnStatement> getReturnStatements(java.util.List<ast.interfaces.Statement> stmtlist) {
        java.util.List<ast.interfaces.ReturnStatement> returnStatements = new java.util.ArrayList<>();
        for (ast.interfaces.Statement stmt : stmtlist) {
            if (stmt instanceof ast.interfaces.IfStatement) {
                ast.interfaces.Statement innerstmt = ((ast.interfaces.IfStatement) stmt).getStatement();
                if (innerstmt instanceof ast.interfaces.BlockStatement) {
                    returnStatements.addAll(getReturnStatements(((ast.interfaces.BlockStatement) innerstmt).getStatements()));
                } else if (innerstmt instanceof ast.interfaces.ReturnStatement) {
                    returnStatements.add((ast.interfaces.ReturnStatement) innerstmt);
                }
            } else if (stmt instanceof ast.interfaces.ElseStatement) {
                ast.interfaces.Statement innerstmt = ((ast.interfaces.ElseStatement) stmt).getStatement();
                if (innerstmt instanceof ast.interfaces.BlockStatement) {
                    returnStatements.addAll(getReturnStatements(((ast.interfaces.BlockStatement) innerstmt).getStatements()));
                } else if (innerstmt instanceof ast.interfaces.ReturnStatement) {
                    returnStatements.add((ast.interfaces.ReturnStatement) innerstmt);
                }
            } else if (stmt instanceof ast.interfaces.WhileStatement) {
                ast.interfaces.Statement innerstmt = ((ast.interfaces.WhileStatement) stmt).getStatement();
                if (innerstmt instanceof ast.interfaces.BlockStatement) {
                    returnStatements.addAll(getReturnStatements(((ast.interfaces.BlockStatement) innerstmt).getStatements()));
                } else if (innerstmt instanceof ast.interfaces.ReturnStatement) {
                    returnStatements.add((ast.interfaces.ReturnStatement) innerstmt);
                }
            } else if (stmt instanceof ast.interfaces.ReturnStatement) {
                returnStatements.add((ast.interfaces.ReturnStatement) stmt);
            }
        }
        return returnStatements;
    }

}

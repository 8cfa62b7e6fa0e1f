package calbetec;

import java.util.Set;

/**
 * Kotlin operator convention names, created once when the class loads.
 */
public abstract class OperatorNames {
    public static final Name GET_VALUE= Name.OooO0o0("getValue");
    public static final Name SET_VALUE= Name.OooO0o0("setValue");
    public static final Name PROVIDE_DELEGATE= Name.OooO0o0("provideDelegate");
    public static final Name EQUALS= Name.OooO0o0("equals");
    public static final Name COMPARE_TO;
    public static final Name CONTAINS;
    public static final Name INVOKE;
    public static final Name ITERATOR;
    public static final Name GET;
    public static final Name SET;
    public static final Name NEXT;
    public static final Name HAS_NEXT;
    public static final Regex COMPONENT_REGEX;
    public static final Name INC;
    public static final Name DEC;
    public static final Name RANGE_TO;
    public static final Name RANGE_UNTIL;
    public static final Set SIMPLE_UNARY_OPERATION_NAMES;
    public static final Set BINARY_OPERATION_NAMES;
    public static final Set ASSIGNMENT_OPERATION_NAMES;

    static {
        Name.OooO0o0("hashCode");
        COMPARE_TO = Name.OooO0o0("compareTo");
        CONTAINS = Name.OooO0o0("contains");
        INVOKE = Name.OooO0o0("invoke");
        ITERATOR = Name.OooO0o0("iterator");
        GET = Name.OooO0o0("get");
        SET = Name.OooO0o0("set");
        NEXT = Name.OooO0o0("next");
        HAS_NEXT = Name.OooO0o0("hasNext");
        Name.OooO0o0("toString");
        // Matches component followed by one or more digits, such as component1 or component12.
        // Bare component does not fit.
        COMPONENT_REGEX = new Regex("component\\d+");
        Name and = Name.OooO0o0("and");
        Name or = Name.OooO0o0("or");
        Name xor = Name.OooO0o0("xor");
        Name inv = Name.OooO0o0("inv");
        Name shl = Name.OooO0o0("shl");
        Name shr = Name.OooO0o0("shr");
        Name ushr = Name.OooO0o0("ushr");
        Name[] bitwiseOperations = new Name[]{and, or, xor, inv, shl, shr, ushr};
        INC = Name.OooO0o0("inc");
        DEC = Name.OooO0o0("dec");
        Name plus = Name.OooO0o0("plus");
        Name minus = Name.OooO0o0("minus");
        Name not = Name.OooO0o0("not");
        Name unaryMinus = Name.OooO0o0("unaryMinus");
        Name unaryPlus = Name.OooO0o0("unaryPlus");
        Name times = Name.OooO0o0("times");
        Name div = Name.OooO0o0("div");
        Name mod = Name.OooO0o0("mod");
        Name rem = Name.OooO0o0("rem");
        RANGE_TO = Name.OooO0o0("rangeTo");
        RANGE_UNTIL = Name.OooO0o0("rangeUntil");
        Name timesAssign = Name.OooO0o0("timesAssign");
        Name divAssign = Name.OooO0o0("divAssign");
        Name modAssign = Name.OooO0o0("modAssign");
        Name remAssign = Name.OooO0o0("remAssign");
        Name plusAssign = Name.OooO0o0("plusAssign");
        Name minusAssign = Name.OooO0o0("minusAssign");
        ArgumentUtils.setOf(new Name[]{INC, DEC, unaryPlus, unaryMinus, not, inv});
        // inc and dec are excluded here because their result is assigned back to the operand.
        SIMPLE_UNARY_OPERATION_NAMES = ArgumentUtils.setOf(new Name[]{unaryPlus, unaryMinus, not, inv});
        // Holds arithmetic and range operators only. Bitwise names, equals, contains and compareTo
        // are not members.
        BINARY_OPERATION_NAMES = ArgumentUtils.setOf(new Name[]{times, plus, minus, div, mod, rem, RANGE_TO, RANGE_UNTIL});
        SetUtils.union(SetUtils.union(BINARY_OPERATION_NAMES, ArgumentUtils.setOf(bitwiseOperations)), ArgumentUtils.setOf(new Name[]{EQUALS, CONTAINS, COMPARE_TO}));
        // Compound assignments are kept apart from binary operators: plusAssign is here, while
        // plus is only in BINARY_OPERATION_NAMES.
        ASSIGNMENT_OPERATION_NAMES = ArgumentUtils.setOf(new Name[]{timesAssign, divAssign, modAssign, remAssign, plusAssign, minusAssign});
        ArgumentUtils.setOf(new Name[]{GET_VALUE, SET_VALUE, PROVIDE_DELEGATE});
    }
}

/*
 * Declares the public class ESolution in package Equation, with no members.
 */
package Equation;

public class ESolution {}

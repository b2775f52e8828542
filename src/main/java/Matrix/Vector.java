/*
 * Declares the public class Vector in package Matrix, with no members.
 */
package Matrix;

public class Vector {}

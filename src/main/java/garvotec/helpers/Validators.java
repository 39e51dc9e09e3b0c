/*
 * Declares an empty public class in the helpers package, with no members.
 */
package garvotec.helpers;

public class Validators {
}

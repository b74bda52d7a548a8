/* Stand-in for Kawa's gnu.mapping.WrongType, written for the screens of this app. */
package gnu.mapping;

/** An argument of the wrong type, naming the procedure, the argument's position and the argument. */
public class WrongType extends RuntimeException {
  public WrongType(ClassCastException cause, String procedureName, int argumentNumber, Object argument) {
    super("Argument #" + argumentNumber + " (" + argument + ") to '" + procedureName + "' has wrong type", cause);
  }
}

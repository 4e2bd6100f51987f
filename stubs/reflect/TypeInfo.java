// Stand-in for Ktor's TypeInfo.
package reflect;

public interface TypeInfo {
}

// Stands for androidx.compose.runtime.Composer under the name the project's Java code gives it in package Y (beside
// Y.m): the same composer wrapper, Y.q_2, implements it.
package Y;

public interface Composer extends m {
}

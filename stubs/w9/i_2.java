// Stand-in for Material's snackbar dismiss callback (obfuscated, not served).
package w9;

public interface i_2 {
}

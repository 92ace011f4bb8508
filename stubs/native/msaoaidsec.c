/*
 * Stand-in for the MSA OAID SDK's native library (libmsaoaidsec.so), which OAID.init loads before
 * any SDK call. The Java stand-in under stubs/com/bun/miitmdid does the SDK's work, so this library
 * holds nothing; the build compiles it into target/native, the tests' java.library.path.
 */
typedef int msaoaidsec_stand_in;

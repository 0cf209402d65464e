/*
 * Thrown by sendRequest in place of UnknownHostException when the host cannot be resolved.
 */
package co.galnotor.shark.data.repository

class NoNetworkException : Exception()

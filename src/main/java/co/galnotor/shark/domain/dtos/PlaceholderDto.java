/*
 * An empty public class with no fields, constructors or methods.
 */
package co.galnotor.shark.domain.dtos;

public class PlaceholderDto {}

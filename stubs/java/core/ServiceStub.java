/*
 * Stand-in for Play Core's internal base of the asset pack extraction service binder (no public
 * name). ExtractionServiceHelper only extends it.
 */
package core;

public abstract class ServiceStub {
}

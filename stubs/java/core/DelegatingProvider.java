/*
 * Stand-in for Play Core's internal delegate factory (no public name): a provider whose target is
 * set after it is made, so bindings built earlier can depend on ones built later. Same type as
 * inject.DelegatingProvider.
 */
package core;

public final class DelegatingProvider<T> extends inject.DelegatingProvider<T> implements Provider<T> {
}

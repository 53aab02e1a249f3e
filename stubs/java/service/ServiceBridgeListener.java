/*
 * Stand-in for a Play Core internal interface (obfuscated in the library, no public name) that
 * AppResources implements: getVersion() gives a value on request.
 */
package service;

public interface ServiceBridgeListener {
  Object getVersion();
}

/*
 * Hook a component calls to fill a RiskWatchService's injected fields.
 */
package com.talverel.feature.location;

public interface RiskWatchService_GeneratedInjector {
  void injectRiskWatchService(RiskWatchService riskWatchService);
}

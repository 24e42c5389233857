#!/usr/bin/env bash
# Starts the app here: the stand-in server, then GApp and SplashActivity under Robolectric (StartApp),
# printing each screen it reaches with its visible texts.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false

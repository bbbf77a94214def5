#!/usr/bin/env bash
# Starts the app as a user opens it: the stand-in server, then the launcher activity under Robolectric.
# Optional argument: steps to perform, e.g. 'tab:feeds;click:Videos' (see src/test/kotlin/.../StartApp.kt).
set -euo pipefail
cd "$(dirname "$0")/.."
bash stubs/server/start.sh
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dsteps="${1:-}"

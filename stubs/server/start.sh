#!/usr/bin/env bash
# Starts the stand-in server for the app's outside services (tests and the README's start), once:
# builds it if needed, makes its TLS material if missing, starts it in the background unless port
# 443 already answers, and waits until it does.
set -euo pipefail
cd "$(dirname "$0")"
T=target
TLS=$T/tls
PASS=changeit
HOSTS=$(awk '!/^#/ && NF >= 2 {print $2}' hosts)

answers() { (exec 3<>/dev/tcp/127.0.0.1/443) 2>/dev/null; }

if answers; then exit 0; fi

if [ ! -f $T/classpath.txt ] || [ -n "$(find src pom.xml -newer $T/classpath.txt -print -quit)" ]; then
  mvn -q -f pom.xml package
fi

if [ ! -f $TLS/server.p12 ] || [ ! -f $TLS/trust.p12 ]; then
  mkdir -p $TLS
  rm -f $TLS/server.p12 $TLS/trust.p12
  SAN=$(printf 'dns:%s,' $HOSTS); SAN=${SAN%,}
  keytool -genkeypair -alias server -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=fm988 stand-in server" \
    -ext "SAN=$SAN" -keystore $TLS/server.p12 -storetype PKCS12 -storepass $PASS -keypass $PASS
  keytool -exportcert -rfc -alias server -keystore $TLS/server.p12 -storepass $PASS -file $TLS/server.crt
  keytool -importcert -noprompt -alias server -file $TLS/server.crt -keystore $TLS/trust.p12 -storetype PKCS12 -storepass $PASS
fi

nohup java -cp "$T/stub-server-1.jar:$(cat $T/classpath.txt)" stub.server.StubServer data $TLS/server.p12 $PASS \
  > $T/server.log 2>&1 &
echo $! > $T/server.pid

for _ in $(seq 1 60); do
  if answers; then exit 0; fi
  if ! kill -0 "$(cat $T/server.pid)" 2>/dev/null; then cat $T/server.log >&2; exit 1; fi
  sleep 0.5
done
echo "stand-in server did not answer on 443; see $T/server.log" >&2
exit 1

#!/usr/bin/env bash
# Runs teste.Main against the SEFAZ stand-in: builds, makes the certificates, starts the stand-in,
# runs Main in the certificates' folder with the hosts setting, stops the stand-in.
set -eu
cd "$(dirname "$0")/.."
mvn -q -B compile dependency:build-classpath -Dmdep.outputFile=target/cp.txt
bash stubs/certificados.sh target/certificados
CP="$PWD/target/classes:$(cat target/cp.txt)"
HOSTS="-Djdk.net.hosts.file=$PWD/stubs/hosts"
java "$HOSTS" -cp "$CP" sefaz.Servidor target/certificados &
PID=$!
trap 'kill $PID' EXIT
for i in $(seq 50); do (exec 3<>/dev/tcp/127.0.0.1/443) 2>/dev/null && break; sleep 0.2; done
cd target/certificados && java "$HOSTS" -cp "$CP" teste.Main

#!/usr/bin/env bash
# Makes, with keytool, in the folder given (each file only if missing), the certificates for runs and tests against the
# SEFAZ stand-in (stubs/sefaz): the client's certificado_real.pfx (PKCS12, password CERTIFICATE_PASSWORD), the stand-in's
# keystore sefaz.p12 (CHANGE_ME; names: every host in stubs/hosts, ip 127.0.0.1), the client truststore cte.keystore
# (CHANGE_ME) trusting the stand-in, and the stand-in's truststore sefaz-clientes.p12 (CHANGE_ME) trusting the client.
set -eu
hosts=$(cd "$(dirname "$0")" && pwd)/hosts
mkdir -p "${1:?usage: certificados.sh <pasta>}" && cd "$1"
par() { keytool -genkeypair -noprompt -keyalg RSA -keysize 2048 -validity 3650 -storetype PKCS12 -alias "$1" -keystore "$2" -storepass "$3" -keypass "$3" -dname "$4" "${@:5}"; }
confia() { [ -f "$4" ] || keytool -exportcert -alias "$1" -keystore "$2" -storepass "$3" | keytool -importcert -noprompt -alias "$1" -storetype PKCS12 -keystore "$4" -storepass CHANGE_ME; }
[ -f certificado_real.pfx ] || { par cliente certificado_real.pfx CERTIFICATE_PASSWORD "CN=EMPRESA TESTE:11222333000181, OU=Teste, O=Empresa Teste, C=BR"; rm -f sefaz-clientes.p12; }
[ -f sefaz.p12 ] || { par sefaz sefaz.p12 CHANGE_ME "CN=sefaz.local, O=SEFAZ stand-in, C=BR" -ext "SAN=$(awk '!/^#/ && NF > 1 { printf "dns:%s,", $2 }' "$hosts")ip:127.0.0.1"; rm -f cte.keystore; }
confia sefaz sefaz.p12 CHANGE_ME cte.keystore
confia cliente certificado_real.pfx CERTIFICATE_PASSWORD sefaz-clientes.p12

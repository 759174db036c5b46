-- Schema used by the teste package (CTeDAO, CTeDAO2, CTeBO, RetornoThread). Re-runnable: drops and recreates.
SET client_min_messages = warning;
-- One id links everything: cte.id = vcte.sale_id = ctrcs.sale_id = sales.id = ctrc_recibo_cte.ctrc_id
-- = protocolo_autorizacao_cte.ctrc_id = vitens_cte.idconhecimento.
DROP VIEW IF EXISTS vcte;
DROP TABLE IF EXISTS cte, vitens_cte, ctrcs, sales, ctrc_recibo_cte, protocolo_autorizacao_cte, recibo_cte CASCADE;

CREATE TABLE sales (id integer PRIMARY KEY, is_cancelado boolean NOT NULL DEFAULT false, motivo_cancelamento text);
CREATE TABLE ctrcs (sale_id integer PRIMARY KEY, chave_acesso_cte varchar(44), is_cte_enviado_cliente boolean NOT NULL DEFAULT false);
-- serial creates the sequence recibo_cte_id_seq that doTEnviCTe* draw the lot id from
CREATE TABLE recibo_cte (id serial PRIMARY KEY, numero bigint UNIQUE, data_hora_envio timestamp, data_hora_retorno timestamp);
CREATE TABLE ctrc_recibo_cte (ctrc_id integer NOT NULL, recibo_id integer NOT NULL REFERENCES recibo_cte, status char(1) NOT NULL, cod_status_cte integer);
CREATE TABLE protocolo_autorizacao_cte (numero bigint NOT NULL, ctrc_id integer, ctrc_de varchar(20), ctrc_ate varchar(20),
    data_hora_autorizacao timestamp NOT NULL, xml_autorizacao bytea);

-- The CT-e data read by vcte; the view adds what the send/return cycle changes.
CREATE TABLE cte (
    id integer PRIMARY KEY, filial_id integer, observacao text, emissao_em date, numero text, serie text, cfop text, nat_op text,
    forma_pgto text, cod_municipio text, cidade text, uf text, modal text, tp_serv text, toma integer,
    cod_mun_inicio text, mun_inicio text, uf_inicio text, cod_mun_fim text, mun_fim text, uf_fim text,
    cnpj_emitente text, inscricao_emitente text, razao_social_emitente text, log_emitente text, numero_emitente text,
    bairro_emitente text, cod_mun_emitente text, mun_emitente text, cep_emitente text, uf_emitente text, fone_emitente text,
    rntrc_emitente text, cod_pais_emitente text, pais_emitente text,
    tipo_remetente text, cnpj_remetente text, inscricao_remetente text, razao_social_remetente text, nome_fantasia_remetente text,
    fone_remetente text, log_remetente text, numero_remetente text, complemento_remetente text, bairro_remetente text,
    cod_mun_remetente text, mun_remetente text, cep_remetente text, uf_remetente text, cod_pais_remetente text, pais_remetente text,
    tipo_destinatario text, cnpj_destinatario text, inscricao_destinatario text, razao_social_destinatario text,
    fone_destinatario text, log_destinatario text, numero_destinatario text, complemento_destinatario text, bairro_destinatario text,
    cod_mun_destinatario text, mun_destinatario text, cep_destinatario text, uf_destinatario text, cod_pais_destinatario text,
    pais_destinatario text,
    tipo_consignatario text, cnpj_consignatario text, inscricao_consignatario text, razao_social_consignatario text,
    nome_fantasia_consignatario text, fone_consignatario text, log_consignatario text, numero_consignatario text,
    complemento_consignatario text, bairro_consignatario text, cod_mun_consignatario text, mun_consignatario text,
    cep_consignatario text, uf_consignatario text, cod_pais_consignatario text, pais_consignatario text,
    total_receita numeric, base_calculo numeric, valor_icms numeric, aliquota numeric, peso_total_mercadorias numeric,
    valor_total_mercadorias numeric,
    tipo_transporte text, previsao_entrega_em date, modal_rodoviario_cte boolean, coleta_id integer, numero_ordem_coleta text,
    tipo_emi_coleta text, cnpj_emi_coleta text, inscricao_emi_coleta text, uf_emi_coleta text, fone_emi_coleta text,
    id_veiculo integer, tara_veiculo integer, capacidade_kg_veiculo integer, capacidade_m3_veiculo integer, renavan_veiculo text,
    placa_veiculo text, tipo_propriedade_veiculo text, tprod_veiculo text, tpcar_veiculo text, uf_veiculo text,
    tipo_proprietario_veiculo text, cnpj_proprietario_veiculo text, rntrc_proprietario_veiculo text,
    razao_social_proprietario_veiculo text, inscricao_proprietario_veiculo text, uf_proprietario_veiculo text,
    tac_proprietario_veiculo text,
    id_carreta integer, tara_carreta integer, capacidade_kg_carreta integer, capacidade_m3_carreta integer, renavan_carreta text,
    placa_carreta text, tipo_propriedade_carreta text, tprod_carreta text, tpcar_carreta text, uf_carreta text,
    tipo_proprietario_carreta text, cnpj_proprietario_carreta text, rntrc_proprietario_carreta text,
    razao_social_proprietario_carreta text, inscricao_proprietario_carreta text, uf_proprietario_carreta text,
    tac_proprietario_carreta text,
    id_bitrem integer, tara_bitrem integer, capacidade_kg_bitrem integer, capacidade_m3_bitrem integer, renavan_bitrem text,
    placa_bitrem text, tipo_propriedade_bitrem text, tprod_bitrem text, tpcar_bitrem text, uf_bitrem text,
    tipo_proprietario_bitrem text, cnpj_proprietario_bitrem text, rntrc_proprietario_bitrem text,
    razao_social_proprietario_bitrem text, inscricao_proprietario_bitrem text, uf_proprietario_bitrem text,
    tac_proprietario_bitrem text,
    nome_motorista text, cpf_motorista text);

-- status_cte: the status of the CT-e's newest receipt link ('E' sent, 'C' authorised, 'N' rejected), 'P' before any send;
-- protocolo_autorizacao: its first (authorisation) protocol; chave_acesso_cte: the key written back to ctrcs.
CREATE VIEW vcte AS
SELECT c.*, c.id AS sale_id,
    coalesce((SELECT r.status FROM ctrc_recibo_cte r WHERE r.ctrc_id = c.id ORDER BY r.recibo_id DESC LIMIT 1), 'P') AS status_cte,
    (SELECT p.numero FROM protocolo_autorizacao_cte p WHERE p.ctrc_id = c.id ORDER BY p.data_hora_autorizacao LIMIT 1) AS protocolo_autorizacao,
    t.chave_acesso_cte
FROM cte c LEFT JOIN ctrcs t ON t.sale_id = c.id;

-- The documents (NF / NF-e) carried by each CT-e; chave_acesso null means a paper NF.
CREATE TABLE vitens_cte (idconhecimento integer NOT NULL, chave_acesso varchar(44), pedido text, serie text, numero text,
    cfop_predominante text, emissao date, vl_base_icms numeric, total_icms numeric, vl_icms_st numeric,
    valor_total_produtos numeric, valor_total_nota numeric, peso numeric);
